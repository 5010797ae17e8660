/*
 * Holds one chat entry; content and info are var, so an entry can be updated after it is created.
 */
package com.talrarex.magicalkylin.bean

/*
 *  AI 问答条目，type: 1 回答 2 提问；info 为参考资料，related 为相关问题
*/
data class ChatAiResp(
    val id: Int = 0,
    val type: Int,
    var content: String?,
    var info: List<Context>?,
    val related: List<String>?
) {
    data class Context(
        val name: String?,
        val url: String?
    )
}
