/*
 * The builder stores the interval set on it, and build copies that value into a new settings
 * object whose field is final; an interval never set builds as 0.
 */
package unnamed;

/**
 * The ConfigSettings that ConfigSettings.newBuilder builds: the minimum interval between fetches.
 */
public final class ConfigSettingsImpl extends ConfigSettings {
    public final long minimumInterval;

    public ConfigSettingsImpl(long minimumInterval) {
        this.minimumInterval = minimumInterval;
    }

    public static final class Builder extends ConfigSettings.Builder {
        public long minimumInterval;

        @Override
        public ConfigSettings build() {
            return new ConfigSettingsImpl(minimumInterval);
        }

        @Override
        public ConfigSettings.Builder setMinimumInterval(long minimumInterval) {
            // Returning the builder lets calls chain, as in setMinimumInterval(3600).build().
            this.minimumInterval = minimumInterval;
            return this;
        }
    }
}
