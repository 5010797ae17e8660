/*
 * Builds one shared Retrofit instance the first time the object is used. It combines an OkHttp
 * client that has 20-second timeouts, cookie handling, two custom interceptors and masked body
 * logging with Gson and scalar converters and the ApiResult call adapter. create hands out service
 * proxies backed by that instance.
 */
package com.talrarex.magicalkylin.http.api

import android.util.Log

import com.talrarex.magicalkylin.http.BusinessErrorInterceptor
import com.talrarex.magicalkylin.http.CookieJar

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import unnamed.MyHeadInterceptor

object RetrofitManager {

    private lateinit var retrofit: Retrofit

    init {

        val logInterceptor = HttpLoggingInterceptor { message ->
            // passwords in query strings are masked before logging
            Log.d("OkHttp Log : ", message.replace(Regex("(pwd=)[^&\\s]*"), "$1***"))
        }
            .setLevel(HttpLoggingInterceptor.Level.BODY)
        logInterceptor.redactHeader("Authorization")

        // Application interceptors run in the order added, so logging is innermost: it sees
        // requests after the first two interceptors and responses before them. Redirect responses
        // come back unfollowed.
        val client =
            OkHttpClient().newBuilder()
                .callTimeout(20L, TimeUnit.SECONDS)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(false)
                .cookieJar(CookieJar())
                .addInterceptor(BusinessErrorInterceptor())
                .addInterceptor(MyHeadInterceptor())
                .addInterceptor(logInterceptor)
                .build()

        // Retrofit requires the base URL to end in a slash, so an override through this system
        // property that lacks one throws here.
        retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("magicalkylin.baseUrl", "https://www.api-host.example/newApi/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .build()
    }

    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
}
