package unnamed;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's own graph: the OkHttp client, the Retrofit instance for the engage API, the API
 * itself and the repositories over it. Each provider is scoped, so every get() after the first
 * returns the same instance.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponent2 {
    public final Application application;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<EngageApi> engageApiProvider;
    public Provider<CandidateAuthService> authRepositoryProvider;
    public Provider<JobListingRepository> jobsListingRepositoryProvider;

    /**
     * The marker argument is ignored.
     */
    public AppComponent2(AppModule appModule, ApiModule apiModule, Application application, DefaultConstructorMarker marker) {
        this.application = application;
        initialize(appModule, apiModule);
    }

    // DoubleCheck creates each instance lazily on the first get(), once, even with threads racing.
    private void initialize(final AppModule appModule, final ApiModule apiModule) {
        // Order matters: each provider takes the one built on the line above, so moving a line
        // passes a null provider.
        this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(appModule));
        this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider2(appModule, okHttpClientProvider));
        this.engageApiProvider = DoubleCheck.provider(new EngageApiProvider(apiModule, retrofitProvider));
        // Both repositories share the single engage API instance.
        this.authRepositoryProvider = DoubleCheck.provider(new AuthRepositoryProvider(apiModule, engageApiProvider));
        this.jobsListingRepositoryProvider = DoubleCheck.provider(new JobListingRepositoryProvider(apiModule, engageApiProvider));
    }
}
