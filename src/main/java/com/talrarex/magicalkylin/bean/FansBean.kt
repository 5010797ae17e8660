package com.talrarex.magicalkylin.bean

/*
 *  关注/粉丝列表
*/
data class FansBean(
    val list: List<UserBean>
)
