package unnamed;

import java.util.Date;

/**
 * A set of config values as fetched; timestamp is when they were fetched.
 */
public final class ConfigSnapshot {
    public final Date timestamp;

    public ConfigSnapshot(Date timestamp) {
        // Date is mutable and stored as given, so changing it later changes this snapshot.
        this.timestamp = timestamp;
    }
}
