package unnamed

import com.talrarex.magicalkylin.utils.UserUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共请求头：客户端信息，登录后带上 token
 */
class MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("platform", "android")
        val token = UserUtil.getUserToken()
        if (token.isNotEmpty()) {
            // The token header is sent only when the token is non-empty. header() replaces any
            // value already set under that name.
            builder.header("token", token)
        }
        return chain.proceed(builder.build())
    }
}
