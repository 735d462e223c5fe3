/*
 * Applies local rate limits to OkHttp requests. It builds an API name from the request path and
 * asks HttpLimitManager whether that name is over its limit; if so it shows a notice and throws
 * LimitException without sending. Otherwise the request proceeds, and a 429 or 430 response
 * triggers the server-limit notice.
 */
package com.zalbemex.ping.masox

import com.zalbemex.ping.masox.exception.LimitException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 请求频次限制
 */
class AdatHttpLimitInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 请求内容
        val segments = request.url().pathSegments()
        // Segments ["api", "post", "get"] join to "/api/post/get" and become "post/get", the key
        // that config "apis" entries must match.
        val apiName: String = segments.joinToString("/", "/")
            .replaceFirst(API, "")
        if (HttpLimitManager.isRateLimited(apiName)) {
            val limitException = LimitException()
            HttpLimitManager.showLimitToast(
                apiName, limitException.message ?: "呜呜前方拥堵，请稍后再试"
            )
            throw limitException
        } else {
            try {
                val proceed = chain.proceed(request)
                if (proceed.code() == 429 || proceed.code() == 430) {
                    HttpLimitManager.showLimitToastForApi(apiName,"呜呜前方拥堵，请稍后再试")
                }
                return proceed
            } catch (e: Exception) {
                // Callers see only IOException; other exceptions are wrapped in one.
                throw if (e is IOException) e else IOException(e)
            }
        }
    }

    companion object {
        private const val API = "/api/"


    }
}
