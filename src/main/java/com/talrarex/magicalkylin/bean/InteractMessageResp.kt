/*
 * Envelope for one page of interaction messages, with status and msg alongside the Data payload.
 */
package com.talrarex.magicalkylin.bean

/*
 *  互动消息实体类
*/
data class InteractMessageResp(
    val `data`: Data,
    val msg: Any,
    val status: Int
) {
    /**
     * hasNextPage tells whether another page follows; every InteractMessage field is nullable, so
     * each reader must allow for a missing value.
     */
    data class Data(
        val list: List<InteractMessage>,
        val hasNextPage: Boolean
    ) {
        /**
         * itemType: "1-1" 关注 "1-2" 点赞 其他为评论回复；communityType "1" 为视频；status "0" 未读
         * commentId/taskId: 消息对应的评论和回复
         */
        data class InteractMessage(
            val iuserId: String?,
            val iuserName: String?,
            val iuserPhoto: String?,
            val title: String?,
            val conent: String?,
            val image: String?,
            val itemType: String?,
            val communityType: String?,
            val communityId: String?,
            val commentId: String?,
            val taskId: String?,
            val status: String?,
            val createTime: String?
        )
    }
}
