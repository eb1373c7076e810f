package unnamed;

import com.seltevex.candidate.engageapp.feature.landing.deeplink.DeepLinkActivity;

/**
 * Redirect takes precedence over verified. When neither flag is set, the activity stays open.
 */
public final class DeepLinkResultConsumer<T> implements Consumer {
    public final DeepLinkActivity activity;

    @Override
    public void accept(Object value) {
        ContinueState continueState = (ContinueState) value;
        if (continueState.redirect) {
            Utils.openTarget(this.activity, continueState.target);
            this.activity.finish();
        } else if (continueState.verified) {
            DeepLinkActivity.handlePrivateLinkVerified(this.activity);
            this.activity.finish();
        }
    }

    public DeepLinkResultConsumer(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }
}
