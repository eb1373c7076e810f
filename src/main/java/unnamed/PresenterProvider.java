/*
 * Factory that builds a new PresenterImpl on each get, passing the session store taken from its
 * provider and the file access service wrapped by ProviderUtils.lazy into a dagger Lazy.
 */
package unnamed;

import dagger.Lazy;

public final class PresenterProvider implements Provider2 {

    public final Provider2<SessionStore> proctoringSessionProvider;
    public final Provider2<FileAccessService> fileServiceProvider;

    public PresenterProvider(Provider2<SessionStore> sessionProvider, Provider2<FileAccessService> accessServiceProvider) {
        this.proctoringSessionProvider = sessionProvider;
        this.fileServiceProvider = accessServiceProvider;
    }

    @Override
    public final Object get() {
        // The session provider is queried on every get call.
        Object session = this.proctoringSessionProvider.get();
        Lazy<FileAccessService> accessService = ProviderUtils.lazy(this.fileServiceProvider);
        return new PresenterImpl((SessionStore) session, accessService);
    }
}
