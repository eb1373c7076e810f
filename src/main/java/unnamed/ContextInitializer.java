/*
 * Deprecated callback that is given a Context and an ImageLoaderBuilder to set up.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface ContextInitializer {

    void initialize(@NonNull Context context, @NonNull ImageLoaderBuilder builder);
}
