/*
 * Bottom section of a landing screen: it shows agreement text supplied by the host, opens the
 * terms page, and starts a practice-assessment request. The request runs VerificationPresenter as
 * an Observable built on an io thread and observed on the main thread, with ResultConsumer and
 * PracticeErrorConsumer both holding this fragment. handleResult and closeLanding drive the host's
 * demo loading indicator, and they act only when the host is a LandingView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevex.candidate.engageapp.feature.webview.WebViewActivity
import com.seltevex.candidate.reliance.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.landing_bottom_view.*

class LandingBottomFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.landing_bottom_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the host activity is not a LandingView, the agreement text is blank.
        tv_agreement_msg.text =
            if (activity is LandingView)
                ((activity as LandingView).getAgreementText()) else ""
        tv_terms_and_conditions.setOnClickListener { onTermsClicked() }
        tv_practice_text.setOnClickListener { startPracticeRequest() }
    }

    private fun startPracticeRequest() {
        trackEvent(CompletionEvent.PRACTICE_ASSESSMENT)
        // The event is tracked even when there is no context and no request starts.
        val context = context ?: return
        val key = "42787"
        val presenter = VerificationPresenter(key, context, true)
        // Delivering on the main thread lets the consumers touch views; the completion and
        // subscription callbacks do nothing.
        val disposable = Observable.create(presenter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResultConsumer(this@LandingBottomFragment),
                PracticeErrorConsumer(this@LandingBottomFragment),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        // The subscription is registered through BaseFragment's addDisposable rather than kept in
        // a field.
        addDisposable(disposable)
    }

    // The flags are checked in order loading, success, error. With none set, nothing happens.
    fun handleResult(continueState: ContinueState) { when {
        continueState.isLoading -> {
            if (activity is LandingView) {
                (activity as LandingView).showDemoLoading()
            }
        }
        continueState.isSuccess -> closeLanding()
        continueState.isError -> {
            // An error also hides the loading indicator before the localized message is toasted;
            // requireContext throws if the fragment is detached.
            closeLanding()
            showToast(ViewUtils.localizeMessage(continueState.message, requireContext()))
        }
        else -> Unit
    } }

    fun closeLanding() {
        if (activity is LandingView) {
            (activity as LandingView).hideDemoLoading()
        }
    }

    private fun onTermsClicked() {
        trackEvent(CompletionEvent.TC_BUTTON_CLICKED)
        // As with the practice request, the click is tracked before the missing-context check.
        val context = context ?: return
        WebViewActivity.start(
            context, getString(R.string.terms_n_condition),
            "https://pages.app-vendor.example/terms/", true
        )
    }
}
