/*
 * Supplies the candidate API for injection: each get asks the Retrofit provider for its instance
 * and has Retrofit create a CandidateApi implementation from it.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CandidateApiProvider implements Provider<CandidateApi> {
    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public CandidateApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CandidateApi get() {
        CandidateApi api = retrofitProvider.get().create(CandidateApi.class);
        // A null result throws here instead of reaching the class being injected.
        return Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    }
}
