/*
 * Forwards each progress value reported for the web view straight into the hosting activity's
 * progress bar, looking the bar up on every call instead of holding it.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.feature.webview.WebViewActivity;

/**
 * Shows the page load progress of the SDK's WebViewActivity in its progress bar.
 */
public final class ChooserListener implements FileChooserChromeClient.ProgressListener {
    public final WebViewActivity activity;

    public ChooserListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(WebView webView, int i) {
        // Throws an exception naming progressBar if the activity's layout lacks that view.
        ProgressBar progressBar = (ProgressBar) this.activity._$_findCachedViewById(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        progressBar.setProgress(i);
    }
}
