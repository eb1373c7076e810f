package unnamed

import android.content.Context
import com.seltevex.candidate.engageapp.CandidateApplication
import io.reactivex.Observable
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

    init {
        // The build switch (BuildEnvironmentManager.publishEnvironment) sends the host of the
        // picked build here, so the next request goes to it. A build saved before takes its host
        // now, as the SDK takes its environment at start.
        @Suppress("UNCHECKED_CAST")
        (BuildEnvironmentManager.buildSubjectLazy.value as Observable<String>).subscribe { host = it }
        // A saved build that matches no environment, such as a URL, publishes nothing here.
        BuildEnvironment.values().find { it.buildType == savedBuild() }
            ?.let { BuildEnvironmentManager.INSTANCE.publishEnvironment(it) }
    }

    /**
     * The saved build (`api-switch-build`). One that is a URL instead of a build name names a
     * server of its own, such as the local stand-in; its scheme, host and port then replace the
     * request's. Read at each request, so a build picked later takes over from it.
     */
    private fun savedBuild(): String? = CandidateApplication.getAppContext()
        .getSharedPreferences("SeltevexCandidate", Context.MODE_PRIVATE)
        .getString("api-switch-build", "release")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the host changes here; the path and query of the request are kept.
        val url = request.url().newBuilder().host(host)
        // Scheme, host and port are overridden only when the saved build parses as a URL. A build
        // name such as "release" does not parse, so the host above stands.
        HttpUrl.parse(savedBuild() ?: "")?.let { url.scheme(it.scheme()).host(it.host()).port(it.port()) }
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }
}
