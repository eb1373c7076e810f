package unnamed;

import android.content.Context;

import io.reactivex.functions.Consumer;

/**
 * A failed practice assessment ends like an error state: the landing's loading overlay closes,
 * then the message is shown as a toast (when the footer is still attached).
 */
public final class PracticeErrorConsumer implements Consumer<Throwable> {
    public final LandingBottomFragment fragment;

    public PracticeErrorConsumer(LandingBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        // Closed before the context check, so the overlay goes even when the toast is skipped.
        this.fragment.closeLanding();
        Context context = this.fragment.getContext();
        // Null once the fragment is detached; the message is then dropped.
        if (context != null) {
            ViewUtils.showToast(context, ViewUtils.localizeMessage(throwable.getLocalizedMessage(), context));
        }
    }
}
