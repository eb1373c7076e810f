/*
 * One click listener serves two WebViewActivity buttons, chosen by clickType: 0 acts as a back
 * press and 1 loads the activity's url into its web view again.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.seltevex.candidate.engageapp.R;
import com.seltevex.candidate.engageapp.feature.webview.WebViewActivity;

public final class ClickListener3 implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public ClickListener3(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        if (i == 0) {
            ((WebViewActivity) this.target).onBackPressed();
        } else if (i == 1) {
            WebView webView = (WebView) ((WebViewActivity) this.target).findViewCached(R.id.webView);

            webView.loadUrl(((WebViewActivity) this.target).url);
        } else {
            // Any other clickType ends here, and throw null raises a NullPointerException.
            throw null;
        }
    }
}
