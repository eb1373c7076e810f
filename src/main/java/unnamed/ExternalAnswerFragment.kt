/*
 * Shows an external answer page in a WebView and switches the screen between loading, page and
 * retry states. onCreate reads the ExternalAnswerData argument and takes its attend URL, so it
 * must run before onCreateView, which loads that URL. The WebView client and the retry listener
 * both receive this fragment. The three contract methods set the visibility of the progress bar,
 * WebView and retry group through the activity's UI thread.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.engageapp.feature.answers.external.ExternalAnswerData
import com.seltevex.candidate.reliance.R
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message
import kotlinx.android.synthetic.main.fragment_answer_external.view.*

class ExternalAnswerFragment : AnswerFragment(), ExternalAnswerContract {

    private var externalAnswerData: ExternalAnswerData? = null
    private lateinit var mView: View
    var url: String = ""

    // Makes the parent notification in showWebView happen only on the first call; later calls only
    // change visibility.
    private var hasNotifiedParent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        externalAnswerData = arguments?.getParcelable("ExternalAnswerData")
        // The !! throws NullPointerException when the argument, its invitation or its attend URL
        // is null, so the fragment cannot be created without a usable URL.
        url = externalAnswerData?.externalInvitation?.attendUrl!!
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_answer_external, container, false)
        // mView is assigned here, and every contract method relies on it, so they must not run
        // before onCreateView.
        mView.externalWebView.webViewClient = ExternalWebViewClient(this)
        mView.externalWebView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
        }
        mView.externalWebView.loadUrl(url)
        mView.btnRetry.setOnClickListener(ExternalWebViewClickListener(this))
        return mView
    }

    override fun showWebView() {
        // When the fragment has no activity, the update is skipped.
        activity?.runOnUiThread {
            val parent = parentFragment
            if (!hasNotifiedParent && parent is ExternalSectionFragment) {
                hasNotifiedParent = true
                parent.showQuestionProgress()
            }
            mView.progressBar.hide()
            mView.externalWebView.show()
        }
    }

    override fun showProgress(message: Message) {
        activity?.runOnUiThread {
            // The message text goes into a text view inside the progress bar layout, so it shows
            // while loading.
            mView.progressBar.findViewById<AppCompatTextView>(R.id.linear_progress_message).text =
                ViewUtils.getMessageText(message, requireContext())
            mView.progressBar.show()
            mView.externalWebView.hide()
            mView.groupRetry.gone()
            mView.groupRetry.requestLayout()
        }
    }

    override fun showRetry(message: Message) {
        activity?.runOnUiThread {
            mView.progressBar.hide()
            mView.externalWebView.hide()
            mView.groupRetry.show()
            mView.groupRetry.requestLayout()
            mView.tv_message.text = ViewUtils.getMessageText(message, requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReset() {

    }
}
