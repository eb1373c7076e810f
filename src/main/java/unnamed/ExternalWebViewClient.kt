package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message

/**
 * Reports the loading of the external test page to its screen: a page that finished without error
 * is shown, and a failed main page offers a retry with the error's description.
 */
class ExternalWebViewClient(private val contract: ExternalAnswerContract) : WebViewClient() {

    // A failed load still ends in onPageFinished; the flag keeps the retry on screen then.
    private var loadFailed = false

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Reset for every load, so a retry after a failure can show the page once it loads.
        loadFailed = false
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (!loadFailed) {
            contract.showWebView()
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Subresource errors such as a missing image are ignored; only a failed main document
        // swaps the page for the retry.
        if (request.isForMainFrame) {
            loadFailed = true
            contract.showRetry(Message(error.description.toString(), -1))
        }
    }
}
