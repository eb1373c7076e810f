/*
 * Builds the app's data layer by hand, in the style of Dagger's generated code. initialize creates
 * lazy singletons in two chains: the HTTP client feeds the Retrofit instance, which feeds the
 * CandidateApi service, and the context feeds the PostInterviewVideoDao. injectMembers and the
 * provide methods then build a new repository on every call around those shared singletons. So
 * repositories are never shared between callers, but the API and DAO are. The constructor must run
 * initialize before any of them, because each one reads a provider field that is set there.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponent implements DataComponent {
    // These provider fields are assigned only by initialize and stay null until the constructor
    // has called it.
    public Provider<Context> contextProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> networkClientProvider;
    public Provider<CandidateApi> apiServiceProvider;
    public Provider<PostInterviewVideoDao> repositoryProvider;
    // The repository-building methods only test it for null. initialize also hands it to the
    // context and DAO providers.
    public final DataResourceModule module;
    private void initialize(
            final DataResourceModule module, final AppModule networkModule) {
        // DoubleCheck.provider caches the first result, so the client is created on the first get
        // and then reused by every later caller.
        this.okHttpClientProvider =
                DoubleCheck.provider(
                        new OkHttpClientProvider(networkModule));
        // okHttpClientProvider must already be assigned, because its current field value is passed
        // in here. Swapping these two steps would pass null to RetrofitProvider2.
        this.networkClientProvider =
                DoubleCheck.provider(new RetrofitProvider2(networkModule, okHttpClientProvider));
        this.apiServiceProvider =
                DoubleCheck.provider(new CandidateApiProvider(networkModule, networkClientProvider));
        // The context chain does not depend on the network chain, but contextProvider must be set
        // before repositoryProvider for the same reason as above.
        this.contextProvider =
                DoubleCheck.provider(
                        new ContextProvider(
                                module));
        this.repositoryProvider =
                DoubleCheck.provider(
                        new PostInterviewVideoDaoProvider(
                                module, contextProvider));
    }

    public AppComponent(DataResourceModule module, AppModule networkModule, AppComponentBuilder builder) {
        // The module is stored before initialize runs, so every later null check sees the same
        // value.
        this.module = module;
        initialize(
                module, networkModule);
    }

    // Fills two fields of the presenter: verificationRepository gets a CandidateRemoteRepository
    // built from a session repository and the shared API, and sessionHelper gets a session
    // repository of its own. If the module or the API is null, the method ends in an exception
    // before it touches the presenter.
    public void injectMembers(VerificationPresenter verificationPresenter) {
        DataResourceModule appModule = this.module;
        SessionRepository sessionRepository = provideSessionDataSource();
        CandidateApi candidateApi = this.apiServiceProvider.get();
        // A null module skips straight to throw null, which raises a NullPointerException.
        if (appModule != null) {
            if (candidateApi != null) {
                // Each provideSessionDataSource call builds a new AssessmentRepository. The
                // presenter's repository and sessionHelper therefore hold different instances.
                CandidateRemoteRepository candidateRemoteRepository = new CandidateRemoteRepository(sessionRepository, candidateApi);
                // An object that was just constructed is never null, so this check cannot throw
                // here.
                Preconditions.checkNotNull(candidateRemoteRepository, "Cannot return null from a non-@Nullable @Provides method");
                verificationPresenter.verificationRepository = candidateRemoteRepository;
                verificationPresenter.sessionHelper = provideSessionDataSource();
                return;
            }
            Intrinsics.throwParameterIsNullException("candidateApiService");
            throw null;
        }
        throw null;
    }

    // Returns a new AnswerRepository on each call, built from the scoped DAO and API. Both
    // providers are read before the null checks, so on first use the singletons get created even
    // if the method then throws.
    public final AnswerRepository2 provideCandidateRepository() {
        DataResourceModule appModule = this.module;
        PostInterviewVideoDao postInterviewVideoDao = this.repositoryProvider.get();
        CandidateApi candidateApi = this.apiServiceProvider.get();
        if (appModule != null) {
            if (candidateApi != null) {
                AnswerRepository answerRepository = new AnswerRepository(postInterviewVideoDao, candidateApi);
                Preconditions.checkNotNull(answerRepository, "Cannot return null from a non-@Nullable @Provides method");
                return answerRepository;
            }
            Intrinsics.throwParameterIsNullException("candidateApiService");
            throw null;
        }
        throw null;
    }

    // Same pattern with the API alone: each call returns a new RemoteDataSourceImpl.
    public final RemoteDataSource provideRemoteDataSource() {
        DataResourceModule appModule = this.module;
        CandidateApi candidateApi = this.apiServiceProvider.get();
        if (appModule != null) {
            if (candidateApi != null) {
                RemoteDataSourceImpl remoteDataSource = new RemoteDataSourceImpl(candidateApi);
                Preconditions.checkNotNull(remoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
                return remoteDataSource;
            }
            Intrinsics.throwParameterIsNullException("candidateApiService");
            throw null;
        }
        throw null;
    }

    // A new LiveSessionRepository around the scoped API on every call, as the lobby asks for it.
    public final LiveSessionRepository getLiveSessionRepository() {
        DataResourceModule appModule = this.module;
        CandidateApi candidateApi = this.apiServiceProvider.get();
        if (appModule != null) {
            if (candidateApi != null) {
                LiveSessionRepository liveSessionRepository = new LiveSessionRepository(candidateApi);
                Preconditions.checkNotNull(liveSessionRepository, "Cannot return null from a non-@Nullable @Provides method");
                return liveSessionRepository;
            }
            Intrinsics.throwParameterIsNullException("candidateApiService");
            throw null;
        }
        throw null;
    }

    // Returns a new AssessmentRepository on each call. injectMembers calls this twice, once for
    // each presenter field.
    public final SessionRepository provideSessionDataSource() {
        DataResourceModule appModule = this.module;
        CandidateApi candidateApi = this.apiServiceProvider.get();
        if (appModule != null) {
            if (candidateApi != null) {
                AssessmentRepository sessionRepository = new AssessmentRepository(candidateApi);
                Preconditions.checkNotNull(sessionRepository, "Cannot return null from a non-@Nullable @Provides method");
                return sessionRepository;
            }
            Intrinsics.throwParameterIsNullException("candidateApiService");
            throw null;
        }
        throw null;
    }


}
