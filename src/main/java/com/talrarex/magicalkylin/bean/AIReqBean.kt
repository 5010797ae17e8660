/*
 * Chat request body where only messages must be supplied; the rest default.
 */
package com.talrarex.magicalkylin.bean

data class AIReqBean(
    val frequency_penalty: Int = 0,
    val messages: List<Message>,
    val model: String = "gpt-3.5-turbo",
    val presence_penalty: Int = 0,
    val stream: Boolean = false,
    val temperature: Double = 0.5,
    val top_p: Int = 1
) {
    /**
     * One turn of the conversation; role defaults to user.
     */
    data class Message(
        val content: String,
        val role: String = "user"
    )
}
