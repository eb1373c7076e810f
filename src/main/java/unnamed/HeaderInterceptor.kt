package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every call of the app's client carries: the APIs answer in JSON.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A caller's own Accept header is kept; JSON is added only when none is set.
        if (request.header("Accept") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}
