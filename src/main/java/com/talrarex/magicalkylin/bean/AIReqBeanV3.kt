/*
 * Chat request body keyed to the current user; messages and variables must be passed, the rest
 * default.
 */
package com.talrarex.magicalkylin.bean

import com.talrarex.magicalkylin.utils.UserUtil

data class AIReqBeanV3(
    val chatId: String = UserUtil.userId,
    val messages: List<Message>,   // 会话信息
    val detail: Boolean = false,
    val stream: Boolean = false,
    val variables: Variables,

    ) {
    data class Message(
        val content: String,
        val role: String = "user"
    )

    /**
     * Defaults read UserUtil anew on each construction.
     */
    data class Variables(
        val name: String = UserUtil.getUserName(),
        val uid: String = UserUtil.userId,
    )
}
