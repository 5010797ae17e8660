/*
 * Lets service methods, suspend ones included, declare Call<ApiResult<X>> and get every outcome as
 * a value. get claims only that shape and asks Retrofit to convert bodies as X, then ApiResultCall
 * wraps the real call. Each response or failure is delivered as a successful Retrofit response
 * holding Success or Failure.
 */
package com.talrarex.magicalkylin.http.api

import com.talrarex.magicalkylin.http.ApiException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 把接口的返回（包括 suspend 函数）包装成 ApiResult，请求出错时返回 ApiResult.Failure 而不抛异常
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Any other return type yields null, so Retrofit tries its other factories.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        // For Call<ApiResult<List<String>>> this is List<String>, the type the converter parses.
        val dataType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            override fun responseType(): Type = dataType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
        }
    }

    private class ApiResultCall(private val delegate: Call<Any>) : Call<ApiResult<Any>> {

        override fun enqueue(callback: Callback<ApiResult<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
                }

                // Network and interceptor errors, ApiException included, arrive here and still
                // reach onResponse.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@ApiResultCall, Response.success(toFailure(t)))
                }
            })
        }

        override fun execute(): Response<ApiResult<Any>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (t: Throwable) {
            Response.success(toFailure(t))
        }

        private fun toResult(response: Response<Any>): ApiResult<Any> {
            val body = response.body()
            // A non-2xx reply or an empty body, such as a 204, becomes Failure with the HTTP code
            // and reason phrase.
            return if (response.isSuccessful && body != null) ApiResult.Success(body)
            else ApiResult.Failure(response.code(), response.message())
        }

        private fun toFailure(t: Throwable): ApiResult.Failure =
            if (t is ApiException) ApiResult.Failure(t.error.errorCode, t.error.errorMsg)
            else ApiResult.Failure(-1, t.message ?: t.toString())

        /**
         * The clone is wrapped again so it still yields ApiResult.
         */
        override fun clone(): Call<ApiResult<Any>> = ApiResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
