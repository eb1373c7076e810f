package unnamed;

import android.content.Intent;

import com.seltevex.candidate.engageapp.feature.landing.deeplink.DeepLinkActivity;
import com.seltevex.candidate.engageapp.feature.live.LiveSessionActivity;

import io.reactivex.functions.Consumer;

/**
 * A verified live session (the redirect) takes precedence over verified: it opens the session's
 * lobby with the link's code. An error state shows its message and closes the screen; while
 * loading, the activity stays open.
 */
public final class DeepLinkResultConsumer<T> implements Consumer {
    public final DeepLinkActivity activity;

    @Override
    public void accept(Object value) {
        ContinueState continueState = (ContinueState) value;
        if (continueState.isSuccess && continueState.sessionInfo != null && continueState.sessionInfo.isLiveSession) {
            Intent intent = new Intent(this.activity, LiveSessionActivity.class);
            intent.putExtra("SessionInfo", continueState.sessionInfo);
            intent.putExtra("IntentPassCode", this.activity.getIntent().getData().getQueryParameter("c"));
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (continueState.isSuccess) {
            DeepLinkActivity.handlePrivateLinkVerified(this.activity);
            this.activity.finish();
        } else if (continueState.isError) {
            // A refused code comes as an error state, not a throwable; it ends the screen the
            // way handleDeepLinkError ends it for other errors.
            ViewUtils.showToast(this.activity, ViewUtils.localizeMessage(continueState.message, this.activity));
            this.activity.finish();
        }
    }

    public DeepLinkResultConsumer(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }
}
