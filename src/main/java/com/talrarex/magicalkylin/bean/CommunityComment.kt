package com.talrarex.magicalkylin.bean

/*
 *  评论分页数据
*/
data class CommunityComment(
    val list: MutableList<Comment>?,
    val hasNextPage: Boolean
) {
    /**
     * 评论，commentItems 为它的回复
     */
    data class Comment(
        val id: String?,
        val pid: String?,
        val userId: Int,
        val userName: String?,
        val userPhoto: String,
        val puserName: String?,
        val content: String?,
        val createTime: String?,
        val addr: String?,
        var likeNumber: Int,
        val commentItems: MutableList<Comment>?
    )
}
