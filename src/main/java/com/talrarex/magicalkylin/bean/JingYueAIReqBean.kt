/*
 * Models a chat request body made of role-tagged messages plus retrieval tools, with streaming off
 * by default.
 */
package com.talrarex.magicalkylin.bean

data class JingYueAIReqBean(
    val messages: List<Message>,
    val stream: Boolean = false,
    val model: String = "Qwen/Qwen2.5-7B-Instruct",
    val tools: List<Tool>,
) {
    data class Message(
        val content: String,
        val role: String = "user"
    )

    /**
     * Each tool points retrieval at one knowledge id, and its type defaults to retrieval.
     */
    data class Tool(
        val retrieval: Retrieval,
        val type: String = "retrieval"
    ) {
        data class Retrieval(
            val knowledge_id: String = "1004"
        )
    }
}
