/*
 * Resizes an essay question's web view container while its content is still loading. Each new
 * picture from the WebView compares the view's height with the last handled height, kept in the
 * fragment's retryCount. If the parent layout is taller than the web view, the parent is switched
 * to wrap content and released from its bottom constraint. The watermark view is then given the
 * new height.
 */
package unnamed

import android.graphics.Picture
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.seltevex.candidate.engageapp.R
import com.seltevex.candidate.engageapp.feature.webview.watermark.WatermarkWebView

class QuestionPictureListener(val fragment: EssayAnswerFragment) : WebView.PictureListener {
    override fun onNewPicture(webView: WebView, picture: Picture?) {
        val webHeight = webView.height
        val constraintLayout = fragment.mView.findViewById<ConstraintLayout>(R.id.questionParentLayout)
        Logger.INSTANCE.e("${constraintLayout.height} $webHeight, ${fragment.retryCount}, ${fragment.isLoading} ${fragment.isQuestionLoaded}")
        // Nothing happens for a picture whose height matches the recorded one, or once loading has
        // ended or the question counts as loaded.
        if(webHeight != fragment.retryCount && fragment.isLoading && !fragment.isQuestionLoaded) {
            if (fragment.mView.findViewById<ConstraintLayout>(R.id.questionParentLayout).height > webHeight) {
                fragment.mView.findViewById<ConstraintLayout>(R.id.questionParentLayout).let {
                    (it.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // With bottomToTop unset, the layout keeps only its other constraints and
                        // takes its height from wrap content.
                        layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        it.layoutParams = layoutParams
                    }
                    // Recording the height here makes a later picture of the same height skip this
                    // whole block.
                    fragment.retryCount = webHeight
                    Logger.INSTANCE.e("Canvas setScreenDistribution")
                }
            }

            // The view's height is already in pixels, the unit setNewHeight compares with the screen.
            fragment.mView.findViewById<WatermarkWebView>(R.id.questionWebView).setNewHeight(webHeight.toFloat())
        }
    }
}
