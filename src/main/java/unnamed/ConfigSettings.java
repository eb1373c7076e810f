/*
 * Abstract settings type created through ConfigSettingsImpl's builder; it also declares a
 * three-value status enum.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ConfigSettings {

    //returns new Builder used to create ConfigSettings objects
    @NonNull
    public static Builder newBuilder() {
        ConfigSettingsImpl.Builder builder = new ConfigSettingsImpl.Builder();
        // Callers get a builder whose minimum interval is already zero unless they set another.
        builder.setMinimumInterval(0L);
        return builder;
    }

    //possible result statuses
    public enum Status2 {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }


    public abstract static class Builder {

        @NonNull
        public abstract ConfigSettings build();

        @NonNull
        public abstract Builder setMinimumInterval(long minimumInterval);

    }
}
