package com.talrarex.magicalkylin.http.api

/**
 * 服务器返回的统一数据结构 {"status":200,"msg":"ok","data":...}
 */
data class ApiResponse<T>(
    val status: Int,
    val msg: String?,
    val data: T
)
