package com.talrarex.magicalkylin.bean

/*
 *  新闻分页数据
*/
data class Data(
    val list: List<News>
)
