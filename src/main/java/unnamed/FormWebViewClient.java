package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Tells the host when the form page (a page under formUrl) has finished loading.
 */
public final class FormWebViewClient extends WebViewClient {
    public final WebFormHost host;
    public final String formUrl;

    public FormWebViewClient(WebFormHost host, String formUrl) {
        this.host = host;
        this.formUrl = formUrl;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A prefix match, so pages under formUrl also count; any other page does not notify the
        // host.
        if (url != null && url.startsWith(formUrl)) {
            host.onFormLoaded();
        }
    }
}
