/*
 * Exposes a single ApiService proxy, created once on first access under a lock.
 */
@file:JvmName("RetrofitManagerKt")

package com.talrarex.magicalkylin.http.api

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitManager.create(ApiService::class.java)
}
