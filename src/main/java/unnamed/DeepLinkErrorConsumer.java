package unnamed;

import com.seltevex.candidate.engageapp.feature.landing.deeplink.DeepLinkActivity;

import io.reactivex.functions.Consumer;

/**
 * Hands a failed deep-link verification to the activity, which tells the kinds of
 * VerificationException apart.
 */
public final class DeepLinkErrorConsumer<T> implements Consumer<Throwable> {
    public final DeepLinkActivity activity;

    public DeepLinkErrorConsumer(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        // Every error, verification or not, goes to the activity unchanged; no filtering happens
        // here.
        DeepLinkActivity.handleDeepLinkError(this.activity, throwable);
    }
}
