/*
 * Immutable record with code, name and paging fields, where pageNum and pageSize accept any
 * non-null type.
 */
package com.talrarex.magicalkylin.bean

data class RiskPurpose(
    val code: String,
    val name: String,
    val online: Int,
    val pageNum: Any,
    val pageSize: Any,
    val sort: String,
    val type: String
)
