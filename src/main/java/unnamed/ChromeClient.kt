package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of a question's web view: tells the answer screen once the page has fully loaded
 * (progress 100).
 */
class ChromeClient(val webView: WebView, val callback: () -> Unit) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Nothing guards this, so every report of 100 calls the callback again.
        if (newProgress == 100) {
            callback()
        }
    }
}
