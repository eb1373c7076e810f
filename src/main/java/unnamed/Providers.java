package unnamed;

/** Argument, state and index checks, and null-safe equality. */
public final class Providers {

    /** Supplies the delegate's value, asking the delegate only the first time. */
    public static <T> Supplier2<T> memoize(final Supplier2<T> delegate) {
        return new Supplier2<T>() {
            volatile boolean initialized;
            T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            // Volatile and set after value, so readers seeing true see value; a
                            // null result is kept too.
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    /** Turns a component of the app on (for any later call; the app is not killed). */
    public static void enableComponent(android.content.pm.PackageManager packageManager, android.content.ComponentName component) {
        // DONT_KILL_APP keeps the running process alive through the change.
        packageManager.setComponentEnabledSetting(component, android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED, android.content.pm.PackageManager.DONT_KILL_APP);
    }

    /** Returns reference; throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Whether a layout value is undefined (NaN). */
    public static boolean isUndefined(float value) {
        // Float.compare treats NaN as equal to itself, which == never does.
        return Float.compare(value, Float.NaN) == 0;
    }

    /** Logs a warning of the transport runtime, the format filled with the argument. */
    public static void warn(String tag, String format, Object arg) {
        // Tags get the "TRuntime." prefix; the format must fit arg or String.format throws.
        android.util.Log.w("TRuntime." + tag, String.format(format, arg));
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal; a null a with a non-null b is not.
        return a == b || (a != null && a.equals(b));
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static int checkElementIndex(int index, int size) {
        // Valid indexes are 0 to size - 1: index 3 with size 3 throws, and size 0 rejects every
        // index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** Play services' Tasks.call: runs the callable on the executor, as a Task of its result. */
    public static <T> Task<T> submit(java.util.concurrent.Executor executor, java.util.concurrent.Callable<T> callable) {
        // An exception from the callable fails the returned task instead of propagating here.
        return new PlayTask<>(com.google.android.gms.tasks.Tasks.call(executor, callable));
    }
}
