/*
 * A FrameLayout holding loading-indicator state: an optional progress bar, a ratio, an optional
 * integer value, and visible and enabled flags.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

public class LoadingFrameLayout extends FrameLayout {

    public LoadingFrameLayout(Context context) {
        super(context);
    }

    public @Nullable
    ProgressBar progressBar;
    public double progressRatio;
    public @Nullable
    Integer progressValue;
    public boolean visible = true;
    public boolean enabled = true;
}
