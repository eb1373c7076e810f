package unnamed

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit client for the proctoring API from the URL the chosen environment set.
 */
object ProviewRetrofit {

    /**
     * With internal debugging on, network traffic is also shown in Stetho.
     */
    @JvmStatic
    fun getProviewRetrofit(isInternalDebuggingEnabled: Boolean): Retrofit {
        // callTimeout caps the whole call at 300 s, uploads included; the 60 s read and write
        // limits apply to each wait for data, not to the full transfer.
        val clientBuilder = OkHttpClient.Builder()
            .callTimeout(300L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        if (isInternalDebuggingEnabled) {
            clientBuilder.addNetworkInterceptor(StethoInterceptor())
        }
        // Only fields marked @Expose are written or read by this converter.
        return Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(SeltevexEndpoints.proviewUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .build()
    }
}
