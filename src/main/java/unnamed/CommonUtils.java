package unnamed;

import com.google.android.gms.tasks.Tasks;

/**
 * Helpers of the Play services copies: a completed task, a toString builder.
 */
public final class CommonUtils {
    /** A task already completed with the value. */
    public static <T> Task<T> forResult(T value) {
        return new PlayTask<>(Tasks.forResult(value));
    }

    public static ToStringBuilder toStringHelper(String className) {
        return new ToStringBuilder(className);
    }
}
