/*
 * Immutable data holders for a chat-completion result: the reply choices, each wrapping one
 * message, plus token usage counts.
 */
package com.talrarex.magicalkylin.bean

/**
 * The property object is escaped with backticks because object is a Kotlin keyword.
 */
data class AiResultBean(
    val choices: List<Choice>,
    val created: Int,
    val id: String,
    val model: String,
    val `object`: String,
    val usage: Usage
) {
    data class Choice(
        val finish_reason: String,
        val index: Int,
        val logprobs: Any,
        val message: Message,
        val stop_reason: Any
    ) {
        data class Message(
            val content: String,
            val role: String,
            val tool_calls: List<Any>
        )
    }

    data class Usage(
        val completion_tokens: Int,
        val prompt_tokens: Int,
        val total_tokens: Int
    )
}
