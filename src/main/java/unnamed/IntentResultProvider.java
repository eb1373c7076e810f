/*
 * Maps an Intent to a Task that yields an Integer result.
 */
package unnamed;

import android.content.Intent;

public interface IntentResultProvider {
    Task<Integer> getResult(Intent intent);
}
