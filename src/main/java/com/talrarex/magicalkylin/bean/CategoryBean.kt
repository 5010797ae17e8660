package com.talrarex.magicalkylin.bean

/*
 *  首页分类
*/
data class CategoryBean(
    val img: Int,
    val name: String
)
