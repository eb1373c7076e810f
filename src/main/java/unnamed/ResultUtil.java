package unnamed;

import com.google.android.gms.tasks.Tasks;

/**
 * createResult gives a task already completed with a null result.
 */
public final class ResultUtil {
    public static Object createResult() {
        // The task is already complete, so listeners added later run at once with null.
        return Tasks.forResult(null);
    }
}
