/*
 * Dagger provider: each get builds a new JobListingRepositoryImpl over the EngageApi that the
 * injected provider yields.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class JobListingRepositoryProvider implements Provider<JobListingRepository> {
    public final ApiModule module;
    public final Provider<EngageApi> engageApiProvider;

    public JobListingRepositoryProvider(ApiModule module, Provider<EngageApi> engageApiProvider) {
        this.module = module;
        this.engageApiProvider = engageApiProvider;
    }

    @Override
    public JobListingRepository get() {
        JobListingRepository repository = new JobListingRepositoryImpl(engageApiProvider.get());
        // A newly constructed object is never null, so this check does not throw here.
        return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
