package com.talrarex.magicalkylin.bean

/*
 *  新闻初始化请求  
 *  
*/
data class NewsReq(
        val status: Int,
        val trends: Int,
        val  title : String="" // 标题
)
