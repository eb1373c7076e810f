/*
 * Copies page-loading progress from the web view into the activity's progress bar.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.seltevex.candidate.engageapp.R;
import com.seltevex.candidate.engageapp.feature.webview.WebViewActivity;

public final class FileChooserListener implements FileChooserChromeClient.ProgressListener {
    public final WebViewActivity activity;

    public FileChooserListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(WebView view, int newProgress) {
        // The bar is looked up on every callback through the activity's view cache; a missing view
        // is reported through Intrinsics before setProgress runs.
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        progressBar.setProgress(newProgress);
    }
}
