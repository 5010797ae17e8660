/*
 * Holds one news article as an immutable data class, so equals, hashCode, copy and toString cover
 * every field; Serializable allows Java serialization.
 */
package com.talrarex.magicalkylin.bean

import java.io.Serializable

/**
 * Fields typed Any carry no type check, and serialization fails if one of them holds a
 * non-serializable value.
 */
data class News(
        val articleUrl: String,
        val autoReleaseTime: String,
        val content: String,
        val content1: String,
        val contentWeb: Any,
        val cover: Any,
        val createId: Int,
        val createName: String,
        val createTime: String,
        val crux: Any,
        val id: String,
        val imgUrl: String,
        val thumbnailUrl: String,
        val position: Any,
        val positionId: Any,
        val releaseId: Int,
        val releaseName: Any,
        val releaseTime: String,
        val sources: String,
        val sourcesId: String,
        val status: String,
        val title: String,
        val updateId: Int,
        val updateName: String,
        val updateTime: String,
        val viewCount: Int,
        val viewNumber: String
) : Serializable
