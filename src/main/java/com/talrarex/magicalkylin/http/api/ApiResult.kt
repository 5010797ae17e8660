/*
 * Holds either the response body or an error code and message for one request.
 */
package com.talrarex.magicalkylin.http.api

/**
 * 接口请求结果：成功时带数据，失败时带错误码和错误信息
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Failure(val errorCode: Int, val errorMsg: String?) : ApiResult<Nothing>()
}
