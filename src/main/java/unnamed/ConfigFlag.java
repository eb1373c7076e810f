package unnamed;

/**
 * A performance monitoring config flag: the key it has in the app's manifest metadata and the key
 * it has in remote config.
 */
public abstract class ConfigFlag<T> {
    public abstract String getMetadataKey();

    public abstract String getFlagKey();
}
