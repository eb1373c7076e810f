/*
 * Each createRetrofit call builds a fresh OkHttp client and a Retrofit instance on the Proview
 * base URL with a Gson converter; create wraps that instance.
 */
package unnamed;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the proctoring API; with Stetho enabled its traffic is also
 * shown there.
 */
public final class RetrofitProvider {

    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public final Retrofit createRetrofit(boolean enableStetho) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The 300 s call timeout bounds the whole call, retries included, while the 60 s read and
        // write limits and the 30 s connect limit apply to each step; HeaderInterceptor runs once
        // per call as an application interceptor.
        OkHttpClient.Builder callTimeout = new OkHttpClient.Builder()
                .callTimeout(300, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .retryOnConnectionFailure(true);

        if (enableStetho) {
            // As a network interceptor, Stetho sees each request actually sent, after
            // HeaderInterceptor has run.
            callTimeout.addNetworkInterceptor(new StethoInterceptor());
        }

        builder.client(callTimeout.build());
        builder.baseUrl(SeltevexEndpoints.getProviewUrl());
        // Only fields marked with @Expose are serialised or parsed.
        GsonConverterFactory create = GsonConverterFactory.create(new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create());

        builder.addConverterFactory(create);

        Retrofit retrofitInstance = builder
                .build();
        Intrinsics.checkExpressionValueIsNotNull(retrofitInstance, "Retrofit.Builder()\n     …   )\n            .build()");
        return retrofitInstance;
    }

    /** The same client, as the SDK's request executor takes it. */
    public final unnamed.Retrofit create(boolean enableStetho) {
        return new unnamed.Retrofit(createRetrofit(enableStetho));
    }
}
