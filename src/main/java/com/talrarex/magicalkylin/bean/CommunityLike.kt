package com.talrarex.magicalkylin.bean

//点赞bean类
data class CommunityLike(
    val communityContent : String,
    val communityId : String,
    val createTime : String,
    val follow : String,
    val puserId : String,
    val puserName : String,
    val type : Int,
    val userId : String,
    val userName: String,
    val followNumber: Int
)
