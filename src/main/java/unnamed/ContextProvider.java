/*
 * Supplies the module's application wherever a Context is injected, and fails fast when the module
 * holds none.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ContextProvider implements Provider<Context>, Provider2<Context> {
    public final DataResourceModule module;

    public ContextProvider(DataResourceModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // The check throws at once, rather than letting a null Context reach the caller.
        return Preconditions.checkNotNull(module.application, "Cannot return null from a non-@Nullable @Provides method");
    }
}
