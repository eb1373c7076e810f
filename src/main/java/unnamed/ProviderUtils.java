package unnamed;

import dagger.Lazy;

/**
 * lazy wraps a provider so its value is asked for on first use only and then kept.
 */
public final class ProviderUtils {
    public static <T> Lazy<T> lazy(final Provider2<T> provider) {
        return new Lazy<T>() {
            volatile boolean initialized;
            T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            // If the provider throws, initialized stays false and the next get
                            // asks again.
                            value = provider.get();
                            // Volatile and set after value, so a thread seeing true also sees
                            // value.
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
