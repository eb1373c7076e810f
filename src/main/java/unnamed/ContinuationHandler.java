/*
 * Callback that turns a finished task into a continuation result and may throw.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ContinuationHandler<TResult, TContinuationResult> {
    TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
