package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * The analytics calls that keep experiments as conditional user properties.
 */
public interface AnalyticsBridge {
    /** The most conditional user properties origin may keep. */
    int getMaxUserProperties(String origin);

    /**
     * namePrefix narrows which of origin's conditional properties are returned.
     */
    List<UserPropertyRecord> getConditionalUserProperties(String origin, String namePrefix);

    void setConditionalUserProperty(UserPropertyRecord record);

    /**
     * clearEventName and clearEventParams go with the clearing of the named property.
     */
    void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams);

    /** A conditional user property: name and value, set by origin, with its trigger and lifetime. */
    final class UserPropertyRecord {
        public String origin;
        public String name;
        public Object value;
        /**
         * Timestamps and timeouts are plain longs; their units are set by the analytics side.
         */
        public long creationTimestamp;
        public String triggerEventName;
        public long triggerTimeout;
        public long timeToLive;
    }
}
