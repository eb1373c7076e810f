/*
 * Dagger-style provider that builds a new Retrofit client on every get call from the injected
 * OkHttpClient, a fixed base URL and a Gson converter. The module and the client are both checked
 * for null before building.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider2 implements Provider {
    public final AppModule appModule;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider2(AppModule appModule, Provider<OkHttpClient> okHttpClientProvider) {
        this.appModule = appModule;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = this.appModule;
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        if (appModule == null) {
            // Throwing null raises a NullPointerException with no message.
            throw null;
        }
        if (okHttpClient == null) {
            Intrinsics.throwParameterIsNullNPE("okHttpClient");
            throw null;
        }

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://apiv4.example/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()))
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …()))\n            .build()");

        // Guarantees the provider never hands Dagger a null Retrofit.
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
