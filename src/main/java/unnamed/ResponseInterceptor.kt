package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs every unsuccessful response of the app's client (method, address and status) and passes
 * the response on unchanged.
 */
object ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // isSuccessful covers codes 200 to 299 only, so redirects are logged too.
        if (!response.isSuccessful) {
            Timber.w("%s %s -> %d", request.method(), request.url(), response.code())
        }
        // The response is returned as is; its body is not read here and stays open for the caller.
        return response
    }
}
