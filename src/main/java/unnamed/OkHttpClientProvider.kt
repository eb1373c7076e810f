/*
 * Builds a new OkHttpClient on every get() call, fulfilling the javax.inject Provider contract.
 */
package unnamed

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.seltevex.candidate.engageapp.RelianceApplication
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * Builds a client that only accepts HostInterceptor.host when its certificate matches one of
 * NetworkConfig.certificatePins, and that answers a 401 through TokenAuthenticator.
 */
class OkHttpClientProvider constructor(private val module: AppModule) :
    Provider<OkHttpClient> {
    override fun get(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val certificatePinner = CertificatePinner.Builder()
            .add(
                HostInterceptor.host,
                *NetworkConfig.certificatePins.toTypedArray()
            )
            .build()

        // Application interceptors run in the order they are added: HeaderInterceptor, then
        // ResponseInterceptor, then HostInterceptor. The Stetho interceptor is a network
        // interceptor, so it sees requests as they go on the wire. The 300-second call timeout
        // caps the whole call, retries included, while the connect, read and write limits apply to
        // each step.
        val client = builder.certificatePinner(certificatePinner)
            .callTimeout(300, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(ResponseInterceptor)
            .addInterceptor(HostInterceptor)
            .authenticator(TokenAuthenticator(RelianceApplication.instance))
            .retryOnConnectionFailure(true)
            .build()
        // This mirrors Dagger's rule for non-@Nullable provides methods. build() returns a
        // non-null client.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method")
        return client
    }
}
