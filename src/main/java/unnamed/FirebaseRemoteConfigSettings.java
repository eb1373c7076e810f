/*
 * Immutable fetch settings copied field by field from a mutable Builder. The Builder's defaults
 * are developer mode off, a 60-second fetch timeout and the minimum interval from EventLogger.
 */
package unnamed;

import androidx.annotation.NonNull;

public class FirebaseRemoteConfigSettings {
    public final boolean developerModeEnabled;
    public final long fetchTimeoutSeconds;
    public final long minimumFetchIntervalMillis;

    /**
     * Package-private, so code outside the package gets instances only from Builder.build().
     */
    FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
        this.fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
        this.minimumFetchIntervalMillis = builder.minimumFetchIntervalMillis;
    }

    public static class Builder {
        public boolean developerModeEnabled = false;
        public long fetchTimeoutSeconds = 60;
        public long minimumFetchIntervalMillis = EventLogger.DEFAULT_MINIMUM_FETCH_INTERVAL;

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }

        @NonNull
        public Builder setMinimumFetchInterval(long j) {
            // Zero is accepted; -1, for example, throws IllegalArgumentException and leaves the
            // previous interval in place.
            if (j >= 0) {
                this.minimumFetchIntervalMillis = j;
                return this;
            }
            throw new IllegalArgumentException(ViewUtils2.concatLongStr("Minimum interval between fetches has to be a non-negative number. ",
                    j, " is an invalid argument"));
        }
    }
}
