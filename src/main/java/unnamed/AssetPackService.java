package unnamed;

import dagger.Lazy;

/**
 * The asset pack service with what it works with: device info, file access, runtime config,
 * config keys, database, metrics, network client and executor.
 */
public final class AssetPackService {
    public final Object deviceInfo;
    /**
     * Dagger's Lazy: file access and the executor are created on their first get(), not when this
     * service is built.
     */
    public final Lazy fileAccess;
    public final RuntimeConfig runtimeConfig;
    public final Object configKeys;
    public final Object database;
    public final Object metricsStore;
    public final Object networkClient;
    public final Lazy executor;

    public AssetPackService(Object deviceInfo, Lazy fileAccess, RuntimeConfig runtimeConfig, Object configKeys, Object database, Object metricsStore, Object networkClient, Lazy executor) {
        this.deviceInfo = deviceInfo;
        this.fileAccess = fileAccess;
        this.runtimeConfig = runtimeConfig;
        this.configKeys = configKeys;
        this.database = database;
        this.metricsStore = metricsStore;
        this.networkClient = networkClient;
        this.executor = executor;
    }
}
