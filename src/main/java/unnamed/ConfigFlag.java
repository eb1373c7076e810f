package unnamed;

/**
 * A performance monitoring config flag. Each subclass names the keys it is read under: in the
 * app's manifest metadata, in remote config, as a trace name and in the device cache. A key a
 * flag does not have is null.
 */
public abstract class ConfigFlag<T> {
    /**
     * null means the flag has no key of this kind, so a reader must skip that source.
     */
    public String getMetadataKey() {
        return null;
    }

    public String getFlagKey() {
        return null;
    }

    public String getTraceName() {
        return null;
    }

    public String getStorageKey() {
        return null;
    }
}
