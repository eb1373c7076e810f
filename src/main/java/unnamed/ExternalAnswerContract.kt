package unnamed

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message

/**
 * What the web view client of an external test tells its screen: the page is up, it is loading,
 * or it failed and can be retried.
 */
interface ExternalAnswerContract {
    fun showWebView()

    fun showProgress(message: Message)

    /**
     * Given the failed main page's error description, so the screen can show why.
     */
    fun showRetry(message: Message)
}
