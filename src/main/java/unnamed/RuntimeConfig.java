package unnamed;

import android.content.Context;

import dagger.Lazy;

/**
 * What the asset pack runtime works with: the context, database, settings, file access, metrics,
 * network client and executor.
 */
public final class RuntimeConfig {
    public final Context context;
    /**
     * These untyped fields are cast by their users to what they need.
     */
    public final Object database;
    public final Object settings;
    /**
     * fileAccess and executor are dagger Lazy: made on the first get(), then the same instance is
     * returned each time.
     */
    public final Lazy fileAccess;
    public final Object metricsStore;
    public final Object networkClient;
    public final Lazy executor;

    public RuntimeConfig(Context context, Object database, Object settings, Lazy fileAccess, Object metricsStore, Object networkClient, Lazy executor) {
        this.context = context;
        this.database = database;
        this.settings = settings;
        this.fileAccess = fileAccess;
        this.metricsStore = metricsStore;
        this.networkClient = networkClient;
        this.executor = executor;
    }
}
