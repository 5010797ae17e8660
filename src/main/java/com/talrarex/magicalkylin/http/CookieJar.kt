/*
 * Keeps cookies in a per-host in-memory map. A response's cookies replace stored ones of the same
 * name and keep the rest, and each request gets its host's whole list, or none.
 */
package com.talrarex.magicalkylin.http

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * 按域名在内存中保存 cookie（保持会话）
 */
class CookieJar : okhttp3.CookieJar {

    private val cookieStore = ConcurrentHashMap<String, List<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // 同名 cookie 用新的替换，其余保留
        cookieStore[url.host] = cookieStore[url.host].orEmpty().filter { old -> cookies.none { it.name == old.name } } + cookies
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieStore[url.host] ?: emptyList()
}
