/*
 * Data holder for one article post with its text, media, author and counters.
 */
package com.talrarex.magicalkylin.bean

import java.io.Serializable

/**
 * Serializable, so values stored in the Any fields must be serializable too; the mutable
 * likeNumber and commentNumber also feed equals and hashCode.
 */
data class Article(
    val addr: String,
    val commentLists: Any,
    val content: String,
    val createTime: String,
    val followNumber: Int,
    val height: Any,
    val id: String,
    val images: String,
    var likeNumber: Int,
    var commentNumber: Int,
    val pageNum: Any,
    val pageSize: Any,
    val status: Int,
    val time: String,
    val title: String,
    val type: String,//文章分类
    val userId: Int,
    val userName: String,
    val userPhoto: String,
    val video: String,
    val width: Any,
    val duration: String,
) : Serializable
