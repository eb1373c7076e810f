package unnamed

import android.content.Context
import com.seltevex.candidate.engageapp.CandidateApplication
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request of the app's client to the current host, which a build switch replaces at
 * run time; the client's certificate pins are bound to it.
 */
object HostInterceptor : Interceptor {
    @JvmStatic
    var host: String = "apiv4.example"

    /**
     * A saved build (`api-switch-build`) that is a URL instead of a build name names a server of
     * its own, such as the local stand-in; its scheme, host and port then replace the request's.
     * Read at the first request.
     */
    private val savedServer: HttpUrl? by lazy {
        val saved = CandidateApplication.getAppContext()
            .getSharedPreferences("SeltevexCandidate", Context.MODE_PRIVATE)
            .getString("api-switch-build", "release")
        HttpUrl.parse(saved ?: "")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder().host(host)
        savedServer?.let { url.scheme(it.scheme()).host(it.host()).port(it.port()) }
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }
}
