package unnamed;

import com.google.android.gms.tasks.Tasks;

/**
 * Small shared helpers of the library copies: a lazy value, a completed task, a toString builder.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A value made by the factory on first access. */
    public static <T> LazyValue<T> lazy(Factory<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    /** A task already completed with the value. */
    public static <T> Task<T> forResult(T value) {
        // Tasks.forResult accepts null, so the task may complete with a null value.
        return new PlayTask<>(Tasks.forResult(value));
    }

    public static ToStringBuilder toStringHelper(String className) {
        return new ToStringBuilder(className);
    }
}
