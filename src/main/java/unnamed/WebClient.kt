package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client of a question's web view: tells the answer screen when the page has finished
 * loading.
 */
class WebClient(val callback: () -> Unit) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // The callback runs after the default handling. It runs on every finished load, so a
        // reload calls it again.
        super.onPageFinished(view, url)
        callback()
    }
}
