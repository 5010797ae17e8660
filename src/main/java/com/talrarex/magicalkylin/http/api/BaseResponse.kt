/*
 * Generic envelope with a status code, an optional message and an optional payload.
 */
package com.talrarex.magicalkylin.http.api

data class BaseResponse<T>(
    val status: Int,
    val msg: String? = null,
    val data: T? = null
)
