package unnamed;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponent implements ApplicationComponent {
    public Provider<Context> contextProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> networkClientProvider;
    public Provider<CandidateApi> apiServiceProvider;
    public Provider<PostInterviewVideoDao> repositoryProvider;
    public final AppModule module;
    private void initialize(
            final AppModule module, final NetworkModule networkModule) {
        // Providers are built in dependency order: client, Retrofit, API, then context,
        // repository. Each constructor gets an earlier field, which would still be null if
        // reordered.
        this.okHttpClientProvider =
                ScopedProviders.cache(
                        new OkHttpClientProvider(networkModule));
        this.networkClientProvider =
                ScopedProviders.cache(new RetrofitProvider(networkModule, okHttpClientProvider));
        this.apiServiceProvider =
                ScopedProviders.cache(new CandidateApiProvider(networkModule, networkClientProvider));
        this.contextProvider =
                ScopedProviders.cache(
                        new ContextProvider(
                                module));
        this.repositoryProvider =
                ScopedProviders.cache(
                        new PostInterviewVideoDaoProvider(
                                module, contextProvider));
    }

    // Only the module is kept; the builder argument is not stored.
    public AppComponent(AppModule module, NetworkModule networkModule, AppComponentBuilder builder) {
        this.module = module;
        initialize(
                module, networkModule);
    }

    public void injectMembers(VerificationPresenter verificationPresenter) {
        AppModule appModule = this.module;
        SessionRepository sessionRepository = provideSessionDataSource();
        // The API provider is queried before the module null check. A null module then throws
        // NullPointerException via throw null.
        CandidateApi candidateApi = this.apiServiceProvider.get();
        if (appModule != null) {
            if (candidateApi != null) {
                // Each provideSessionDataSource call builds a new SessionRepositoryImpl. The
                // presenter's repository and sessionHelper therefore hold different instances.
                CandidateRemoteRepository candidateRemoteRepository = new CandidateRemoteRepository(sessionRepository, candidateApi);
                ViewUtils.checkNotNull(candidateRemoteRepository, "Cannot return null from a non-@Nullable @Provides method");
                verificationPresenter.verificationRepository = candidateRemoteRepository;
                verificationPresenter.sessionHelper = provideSessionDataSource();
                return;
            }
            Intrinsics.throwParameterIsNullException("candidateApiService");
            throw null;
        }
        throw null;
    }

    public final AnswerRepository2 provideCandidateRepository() {
        AppModule appModule = this.module;
        // The DAO and the API both come from the scoped providers. Only the AnswerRepository
        // around them is new on each call.
        PostInterviewVideoDao postInterviewVideoDao = this.repositoryProvider.get();
        CandidateApi candidateApi = this.apiServiceProvider.get();
        if (appModule != null) {
            if (candidateApi != null) {
                AnswerRepository answerRepository = new AnswerRepository(postInterviewVideoDao, candidateApi);
                ViewUtils.checkNotNull(answerRepository, "Cannot return null from a non-@Nullable @Provides method");
                return answerRepository;
            }
            Intrinsics.throwParameterIsNullException("candidateApiService");
            throw null;
        }
        throw null;
    }

    // A new RemoteDataSourceImpl is built on every call. A null API throws rather than returning
    // null.
    public final RemoteDataSource provideRemoteDataSource() {
        AppModule appModule = this.module;
        CandidateApi candidateApi = this.apiServiceProvider.get();
        if (appModule != null) {
            if (candidateApi != null) {
                RemoteDataSourceImpl remoteDataSource = new RemoteDataSourceImpl(candidateApi);
                ViewUtils.checkNotNull(remoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
                return remoteDataSource;
            }
            Intrinsics.throwParameterIsNullException("candidateApiService");
            throw null;
        }
        throw null;
    }

    // A null API throws a parameter-null exception named candidateApiService, and a null module
    // throws NullPointerException.
    public final SessionRepository provideSessionDataSource() {
        AppModule appModule = this.module;
        CandidateApi candidateApi = this.apiServiceProvider.get();
        if (appModule != null) {
            if (candidateApi != null) {
                SessionRepositoryImpl sessionRepository = new SessionRepositoryImpl(candidateApi);
                ViewUtils.checkNotNull(sessionRepository, "Cannot return null from a non-@Nullable @Provides method");
                return sessionRepository;
            }
            Intrinsics.throwParameterIsNullException("candidateApiService");
            throw null;
        }
        throw null;
    }


}
