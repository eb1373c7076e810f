/*
 * On click, loads the owning fragment's URL into its externalWebView and then shows a loading
 * progress message through the same fragment. Because requireView is used, a click must arrive
 * while the fragment's view exists.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.seltevex.candidate.reliance.R;

public final class ExternalWebViewClickListener implements View.OnClickListener {
    public final ExternalAnswerFragment owner;

    public ExternalWebViewClickListener(ExternalAnswerFragment externalAnswerFragment) {
        this.owner = externalAnswerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((WebView) this.owner.requireView().findViewById(com.seltevex.candidate.engageapp.R.id.externalWebView)).loadUrl(this.owner.getUrl());
        this.owner.showProgress(new com.seltevex.android.sdk.proview.utils.viewmodelstates.Message(null, R.string.loading));
    }
}
