/*
 * Holds one log entry's text, status and audit fields as read-only values. As a data class, its
 * equals and copy cover all 14 properties, the Any-typed ones included.
 */
package com.talrarex.magicalkylin.bean

data class LogBean(
    val content: String,
    val createId: Any,
    val createName: Any,
    val createTime: String,
    val version: String,
    val id: String,
    val pageNum: Any,
    val pageSize: Any,
    val status: String,
    val title: String,
    val type: String,
    val updateId: Any,
    val updateName: Any,
    val updateTime: Any
)
