package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The positive button's listener that ProgressDialogFragment installs in onViewCreated when the
 * button was set before its view existed: it runs the fragment's positive callback at click time.
 */
public final class PositiveClickListener implements View.OnClickListener {
    public final ProgressDialogFragment owner;

    public PositiveClickListener(ProgressDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, not at install, so a callback set later is the one that runs; null
        // does nothing.
        Function0 callback = this.owner.positiveCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
