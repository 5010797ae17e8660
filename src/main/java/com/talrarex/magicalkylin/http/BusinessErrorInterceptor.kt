/*
 * Turns business errors inside 2xx responses into ApiException. A JSON object body with a msg key
 * and a numeric status other than 200 closes the response and throws. Non-2xx responses,
 * unparseable bodies and other JSON pass through unchanged.
 */
package com.talrarex.magicalkylin.http

import com.google.gson.JsonParser
import com.talrarex.magicalkylin.http.api.Error
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 业务错误：服务器返回的 status 不是 200
 */
class ApiException(val error: Error) : IOException(error.errorMsg)

/**
 * 业务错误拦截器：返回体是统一结构且 status 不为 200 时，转成 ApiException（最终变为 ApiResult.Failure）；
 * 其他返回体（AI 回答、视频上传结果等）原样放行
 */
class BusinessErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) return response
        val json = try {
            // peekBody reads a copy, so the body is still there for the converter; Long.MAX_VALUE
            // buffers all of it.
            JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string())
        } catch (e: Exception) {
            return response
        }
        if (json.isJsonObject) {
            val obj = json.asJsonObject
            val status = obj.get("status")
            if (status != null && obj.has("msg") && status.isJsonPrimitive && status.asJsonPrimitive.isNumber && status.asInt != 200) {
                val msg = obj.get("msg")
                response.close()
                throw ApiException(Error(status.asInt, if (msg == null || msg.isJsonNull) "" else msg.asString))
            }
        }
        return response
    }
}
