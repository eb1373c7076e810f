/*
 * Dependency-injection provider that builds a new RuntimeConfig on every get call. Five
 * dependencies are resolved immediately with get. The FileAccessService and executor providers are
 * passed through ProviderUtils.lazy instead, so this factory never calls get on them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RuntimeConfigFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<Database> dbProvider;
    public final Provider2<Settings> settingsProvider;
    /**
     * Holds the FileAccessService provider, which is handed on through ProviderUtils.lazy rather
     * than resolved.
     */
    public final Provider2<FileAccessService> clockProvider;
    public final Provider2<MetricsStore> cmsProvider;
    public final Provider2<NetworkClient> networkProvider;
    public final Provider2<Executor> executorProvider;

    public RuntimeConfigFactory(Provider2<Context> provider, Provider2<Database> provider2, Provider2<Settings> provider3, Provider2<FileAccessService> provider4, Provider2<MetricsStore> provider5, Provider2<NetworkClient> provider6, Provider2<Executor> provider7) {
        this.contextProvider = provider;
        this.dbProvider = provider2;
        this.settingsProvider = provider3;
        this.clockProvider = provider4;
        this.cmsProvider = provider5;
        this.networkProvider = provider6;
        this.executorProvider = provider7;
    }

    @Override
    public final Object get() {
        // contextProvider must really be a ContextProvider; any other Provider2 makes this cast
        // throw ClassCastException.
        return new RuntimeConfig(
            ((ContextProvider) this.contextProvider).get(),
            this.dbProvider.get(),
            this.settingsProvider.get(),
            ProviderUtils.lazy(this.clockProvider),
            this.cmsProvider.get(),
            this.networkProvider.get(),
            ProviderUtils.lazy(this.executorProvider));
    }
}
