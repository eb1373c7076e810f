package unnamed

import android.graphics.Picture
import android.webkit.WebView
import kotlin.jvm.internal.Ref

/**
 * Watches the automated question's web view draw. The first time the page is drawn at a new height,
 * the answer screen is told a picture was taken, so the section lays the question panel out again.
 */
class PictureListener(val fragment: AutomatedAnswerFragment, val height: Ref.IntRef) : WebView.PictureListener {

    override fun onNewPicture(webView: WebView, picture: Picture?) {
        // This is the view's laid-out height, not the picture's; picture may be null and is not
        // read.
        val webHeight = webView.height
        // height holds the last height seen, so a redraw at the same height changes nothing.
        if (webHeight != height.element) {
            height.element = webHeight
            fragment.isPictureTaken = true
        }
    }
}
