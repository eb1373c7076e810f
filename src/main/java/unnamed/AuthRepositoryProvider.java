/*
 * Supplies the candidate auth service: each get call builds a new AuthRepository around the
 * EngageApi the injected provider returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AuthRepositoryProvider implements Provider<CandidateAuthService> {
    public final ApiModule module;
    public final Provider<EngageApi> engageApiProvider;

    public AuthRepositoryProvider(ApiModule module, Provider<EngageApi> engageApiProvider) {
        this.module = module;
        this.engageApiProvider = engageApiProvider;
    }

    @Override
    public CandidateAuthService get() {
        CandidateAuthService repository = new AuthRepository(engageApiProvider.get());
        // The new object cannot be null here; the check mirrors the contract of a non-@Nullable
        // provides method.
        return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
