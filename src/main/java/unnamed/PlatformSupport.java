package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The platform's implementation of ConfigValue.DEFAULT: values come from the calling thread's
 * ThreadLocalRandom.
 */
public final class PlatformSupport {
    public static final PlatformSupport IMPLEMENTATION = new PlatformSupport();

    public ConfigValue defaultConfigValue() {
        return new RandomSource() {
            @Override
            public Random random() {
                // Fetched on every call so each thread gets its own generator; the returned Random
                // must not be shared across threads.
                return ThreadLocalRandom.current();
            }
        };
    }
}
