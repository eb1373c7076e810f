/*
 * Builds a new EngageApi implementation from the provided Retrofit on every get call, keeping none
 * between calls.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class EngageApiProvider implements Provider<EngageApi> {
    public final ApiModule module;
    public final Provider<Retrofit> retrofitProvider;

    public EngageApiProvider(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EngageApi get() {
        EngageApi api = retrofitProvider.get().create(EngageApi.class);
        // The check throws with this message if create ever yields null, keeping the non-null
        // contract of a provides method.
        return Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    }
}
