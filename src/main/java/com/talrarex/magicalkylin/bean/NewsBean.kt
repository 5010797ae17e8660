package com.talrarex.magicalkylin.bean

/*
 *  新闻实体类  
 *  
*/
data class NewsBean(
        val `data`: Data,
        val msg: Any,
        val status: Int,
        val success: Boolean
)
