/*
 * A Runnable that collapses the given snack bar when it runs, so the collapse can be posted or
 * delayed.
 */
package unnamed;

import com.seltevex.candidate.utils.customviews.seltevex.SeltevexSnackBar;

public final class SnackBarDismisser implements Runnable {
    public final SeltevexSnackBar snackBar;

    public SnackBarDismisser(SeltevexSnackBar seltevexSnackBar) {
        this.snackBar = seltevexSnackBar;
    }

    @Override
    public final void run() {
        this.snackBar.collapse();
    }
}
