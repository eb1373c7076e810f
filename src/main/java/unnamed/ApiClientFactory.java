/*
 * Dependency-injection provider that builds a new AssetPackService on every get call from eight
 * injected providers. Six dependencies are resolved immediately with get. The file-access and
 * executor providers are handed over through ProviderUtils.lazy instead, so this factory never
 * calls get on those two.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Implements the raw Provider2 type, so get returns Object and callers cast it to
 * AssetPackService.
 */
public final class ApiClientFactory implements Provider2 {
    public final Provider2<DeviceInfo> deviceInfoProvider;
    public final Provider2<FileAccessService> fileAccessServiceProvider;
    public final Provider2<RuntimeConfig> runtimeConfigProvider;
    public final Provider2<ConfigKeys> configKeysProvider;
    public final Provider2<Database> databaseProvider;
    public final Provider2<MetricsStore> metricsStoreProvider;
    public final Provider2<NetworkClient> networkClientProvider;
    public final Provider2<Executor> executorProvider;

    public ApiClientFactory(
            Provider2<DeviceInfo> deviceInfoProvider,
            Provider2<FileAccessService> fileAccessServiceProvider,
            Provider2<RuntimeConfig> runtimeConfigProvider,
            Provider2<ConfigKeys> configKeysProvider,
            Provider2<Database> databaseProvider,
            Provider2<MetricsStore> metricsStoreProvider,
            Provider2<NetworkClient> networkClientProvider,
            Provider2<Executor> executorProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.fileAccessServiceProvider = fileAccessServiceProvider;
        this.runtimeConfigProvider = runtimeConfigProvider;
        this.configKeysProvider = configKeysProvider;
        this.databaseProvider = databaseProvider;
        this.metricsStoreProvider = metricsStoreProvider;
        this.networkClientProvider = networkClientProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the AssetPackService constructor, which takes the lazy
        // file-access provider second and the lazy executor last.
        return new AssetPackService(
                deviceInfoProvider.get(),
                ProviderUtils.lazy(fileAccessServiceProvider),
                runtimeConfigProvider.get(),
                configKeysProvider.get(),
                databaseProvider.get(),
                metricsStoreProvider.get(),
                networkClientProvider.get(),
                ProviderUtils.lazy(executorProvider));
    }
}
