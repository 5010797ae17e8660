package com.talrarex.magicalkylin.bean

/*
 *  社区文章分页数据
*/
data class CommunityArticle(
    val list: List<Article>,
    val hasNextPage: Boolean
)
