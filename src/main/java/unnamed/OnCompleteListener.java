/*
 * Callback that receives a Task once it has completed, with the task itself passed in so the
 * listener can read its outcome.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {

    void onComplete(@NonNull Task<TResult> task);
}
