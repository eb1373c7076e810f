package unnamed;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.GsonBuilder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class RetrofitProvider {

    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public final Retrofit createRetrofit(boolean enableStetho) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder callTimeout = new OkHttpClient.Builder()
                .callTimeout(300, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ApiInterceptor())
                .retryOnConnectionFailure(true);

        if (enableStetho) {
            callTimeout.addNetworkInterceptor(new StethoInterceptor());
        }

        builder.c(callTimeout.build());
        builder.a(ApiEndpoints.BASE_URL);
        GsonConverter create = GsonConverter.create(new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create());

        builder.d.add(Objects.requireNonNull(create, "factory == null"));

        Retrofit retrofitInstance = builder
                .b();
        Intrinsics.b(retrofitInstance, "Retrofit.Builder()\n     …   )\n            .build()");
        return retrofitInstance;
    }
}
