/*
 * Shows a job listing's application form in a WebView and sends the candidate's answers through
 * PreFormViewModel. onCreate reads the JobListing extra, builds the view model with its
 * repositories, registers a JobListingObserver on its live data and wires the buttons. The WebView
 * is set up and loaded only when the storage permission callbacks from BasePermissionActivity
 * report a grant. The page gets a JavaScript interface named "AndroidForms", and a file-chooser
 * client whose result returns through onActivityResult. The companion functions turn view-model
 * events and ContinueState values into progress, retry, prefill and finish calls on the activity.
 */
package com.seltevex.candidate.engageapp.feature.webform

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate
import com.seltevex.candidate.datasouce.remote.models.core.form.FormData
import com.seltevex.candidate.datasouce.remote.models.forms.PreFillFormData
import com.seltevex.candidate.datasouce.remote.models.forms.UploadFile
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.engageapp.RelianceApplication
import com.seltevex.candidate.engageapp.base.permissions.BasePermissionActivity
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing
import com.seltevex.candidate.reliance.R
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message
import kotlinx.android.synthetic.main.activity_job_listing_web_form.*
import unnamed.CandidateAuthService
import unnamed.AppComponent
import unnamed.FileChooserChromeClient
import unnamed.ContinueState
import unnamed.FormJsInterface
import unnamed.FormWebViewClient
import unnamed.GsonHolder
import unnamed.JobListingObserver
import unnamed.PreFillDataRunnable
import unnamed.PreFormRepository
import unnamed.PreFormRunnable
import unnamed.PreFormViewModel
import unnamed.PublishErrorConsumer
import unnamed.JobListingWebFormConsumer
import unnamed.ShowRetryRunnable
import unnamed.SupportLauncher
import unnamed.ViewModelFactory
import unnamed.ViewUtils
import unnamed.VerificationPresenter
import unnamed.WebFormEvent
import unnamed.WebFormSubmit
import unnamed.WebFormView
import unnamed.hide
import unnamed.show
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

@Suppress("DEPRECATION")
class JobListingWebFormActivity : BasePermissionActivity(),
    WebFormView {

    /**
     * Assigned in onCreate before the view model is built from it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authRepositoryI: CandidateAuthService
    lateinit var preFormRepositoryI: PreFormRepository
    /**
     * Obtained through ViewModelProvider, so a configuration change reuses the same instance
     * rather than the one the factory builds again.
     */
    lateinit var mJobListingWebFormViewModel: PreFormViewModel

    var jobListing: JobListing? = null
    var formUrl: String? = null
    /**
     * Kept as a field so onActivityResult can hand the chosen file to the client that opened the
     * chooser.
     */
    var chromeClient: FileChooserChromeClient? = null

    /**
     * Calls findViewById on every call and keeps no cache.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_listing_web_form)
        // formUrl stays null when the extra or its formUrl is missing, and the submit button then
        // does nothing.
        jobListing = intent.getParcelableExtra("IntentJobListing")
        formUrl = jobListing?.formUrl
        val component = RelianceApplication.AppAccessor.getComponent()
        preFormRepositoryI = PreFormRepository((CandidateApplication.Accessors.getDataComponent() as AppComponent).apiServiceProvider.get())
        authRepositoryI = component.authRepositoryProvider.get()
        val factory = ViewModelFactory(
            PreFormViewModel(
                CandidateApplication.Accessors.getInstance(),
                CandidateApplication.Accessors.getSharedPreferenceHelper(),
                preFormRepositoryI,
                authRepositoryI
            )
        )
        mJobListingWebFormViewModel =
                ViewModelProvider(this, factory).get(PreFormViewModel::class.java)
        mJobListingWebFormViewModel.liveData.value.observe(this,
            JobListingObserver(this)
        )
        // Retry runs the prefill load again rather than reloading the WebView.
        btnRetry.setOnClickListener { loadPreFillData() }
        btnSubmitForm.setOnClickListener {
            val formUrl = formUrl
            if (formUrl != null && formUrl.isNotEmpty()) {
                // Submits by clicking the page's element with id 'submit', so the form's own
                // submit handler runs before anything reaches the activity.
                findViewById<WebView>(R.id.jobListingFormWebView).loadUrl("javascript:document.getElementById('submit').click();")
            }
        }
        ivBack.setOnClickListener { finish() }
        SupportLauncher.setup(this)
    }

    override fun loadPreFillData() {
        // Starts the view-model load with the current auth token while the rest of this method
        // builds local prefill data.
        mJobListingWebFormViewModel.loadPreFillData(RelianceApplication.AppAccessor.getAuthToken())
        // Prefill the form with the candidate stored in the preferences
        val sharedPreferenceHelper = CandidateApplication.Accessors.getSharedPreferenceHelper()
        // Gson returns null for a null JSON string, so with no saved candidate every
        // PreFillFormData field is null.
        val candidate: Candidate? = GsonHolder.gson.fromJson(
            sharedPreferenceHelper.getString("PREF_CANDIDATE"),
            Candidate::class.java
        )
        val data = PreFillFormData(
            candidate?.firstName,
            candidate?.lastName,
            candidate?.phone,
            candidate?.email
        )
        runOnUiThread(PreFormRunnable(this, data))
    }

    override fun onAdditionalPermissionGranted() {
        finish()
    }

    override fun onAdditionalPermissionDenied() {
        SupportLauncher.setup(this)
    }

    override fun onPermissionRationale4() {
        showPermissionDeniedDialog(
            getString(R.string.info_storage_permission_webview),
            true
        )
    }

    override fun onPermissionGranted4() {
        dismissPermissionDialog()
        // The URL is built before the empty check. For example, form URL F and id 7 give
        // F?accessToken=&android=true&assessment_id=7, and assessment_id is empty when jobListing
        // is null.
        val url = formUrl + "?accessToken=" + "&android=true" + "&assessment_id=" + (jobListing?.id ?: "")
        // The clients, JavaScript, file access, DOM storage and the "AndroidForms" bridge are set
        // only for a non-empty formUrl, but loadUrl below runs in every case.
        formUrl?.let {
            if (it.isNotEmpty()) {
                chromeClient = FileChooserChromeClient(this)
                jobListingFormWebView.webChromeClient = chromeClient
                jobListingFormWebView.webViewClient = FormWebViewClient(this, it)
                jobListingFormWebView.settings.javaScriptEnabled = true
                jobListingFormWebView.settings.allowFileAccess = true
                jobListingFormWebView.settings.domStorageEnabled = true
                jobListingFormWebView.addJavascriptInterface(FormJsInterface(this), "AndroidForms")
            }
        }
        jobListingFormWebView.loadUrl(url)
    }

    override fun onPermissionPermanentlyDenied4() {
        showPermissionDeniedDialog(
            getString(R.string.info_storage_permission_webview),
            true
        )
        showPermanentlyDeniedDialog(getString(R.string.info_storage_permission_webview))
    }

    /**
     * Hides the submit button, the form and the retry group so only the progress bar and its
     * message show. runOnUiThread lets callers use it from any thread.
     */
    override fun showProgress(message: Message) {
        runOnUiThread {
            progressBar.apply {
                findViewById<AppCompatTextView>(R.id.linear_progress_message).text =
                    ViewUtils.getMessageText(message, this@JobListingWebFormActivity)
                show()
            }
            btnSubmitForm.hide()
            jobListingFormWebView.hide()
            groupRetry.hide()
            groupRetry.requestLayout()
        }
    }

    override fun hideProgress() {
        runOnUiThread {
            progressBar.hide()
            groupRetry.hide()
            btnSubmitForm.show()
            jobListingFormWebView.show()
            // Calls the page's removeLoading function once the form is visible again.
            jobListingFormWebView?.loadUrl("javascript:(function(){removeLoading();})()")
        }
    }

    override fun showError(message: Message) {
        runOnUiThread {
            // hideProgress also hides the retry group, so an error leaves the form visible with a
            // toast-style message rather than a retry screen.
            hideProgress()
            ViewUtils.showMessage(this, ViewUtils.getMessageText(message, this))
            jobListingFormWebView?.loadUrl("javascript:(function(){removeLoading();})()")
        }
    }

    override fun submitForm(uploadFiles: ArrayList<UploadFile>?, formData: ArrayList<FormData>) {
        // Progress is shown before the view model starts, so the form is hidden while the upload
        // runs.
        showProgress(Message(null, R.string.submitting_form))
        mJobListingWebFormViewModel.submitForm(
            formData,
            uploadFiles,
            jobListing?.firstAssessmentSectionId!!,
            RelianceApplication.AppAccessor.getAuthToken()
        )
    }

    override fun onStatusMessage(data: String?, message: Message?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback gets a value on every result while chromeClient exists: null for a cancel
        // or another request code, so the page's file input is released either way. It is then
        // cleared so the next chooser can register its own.
        chromeClient?.let {
            var results: Array<Uri>? = null
            // 2002: file chooser opened by the web form
            if (resultCode == Activity.RESULT_OK && requestCode == 2002) {
                if (it.filePathCallback == null) {
                    return
                }

                // No intent data means a camera capture, so the photo path saved by the chrome
                // client is used instead.
                if (data == null) {
                    if (it.photoPath != null) results = arrayOf(Uri.parse(it.photoPath))
                } else {
                    val dataString = data.dataString
                    if (dataString != null) results = arrayOf(Uri.parse(dataString))
                }
            }
            it.filePathCallback?.onReceiveValue(results)
            it.filePathCallback = null
        }
    }

    companion object {
        fun handleViewState(activity: JobListingWebFormActivity, event: WebFormEvent) {
            // Only the first true flag is handled, in the order written. An event with both
            // showProgress and showError set only shows progress.
            when {
                event.showProgress -> activity.showProgress(event.message)
                // Casts event.data to Candidate, so a prefill event carrying any other type throws
                // ClassCastException.
                event.prefillLoaded -> (event.data as Candidate).preFillData?.let {
                    activity.runOnUiThread(
                        PreFillDataRunnable(
                            it,
                            activity
                        )
                    )
                }
                event.submitForm -> {
                    // Requires a WebFormSubmit with a non-null authKey. The verification runs on
                    // the io scheduler, and its result is observed on the main thread.
                    val token = (event.data as WebFormSubmit).authKey!!
                    // Adding the subscription to the activity's disposables ties it to the
                    // activity's lifetime.
                    activity.addDisposable(
                        Observable.create(
                            VerificationPresenter(
                                token,
                                activity,
                                false
                            )
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                JobListingWebFormConsumer<ContinueState>(
                                    activity
                                ),
                                PublishErrorConsumer(
                                    activity
                                )
                            )
                    )
                }
                event.hideProgress -> activity.hideProgress()
                event.showError -> activity.showError(event.message)
            }
        }

        fun handleEvent(activity: JobListingWebFormActivity, event: ContinueState) {
            // Checks loading, then success, then error, so a state with several flags set takes
            // the earliest match.
            when  {
                event.isLoading -> activity.showProgress(
                    Message(
                        null, R.string.info_starting_assessment
                    )
                )
                event.isSuccess -> activity.finish()
                event.isError -> activity.runOnUiThread(ShowRetryRunnable(activity, event.message))
            }
        }

        fun showErrorFromThrowable(activity: JobListingWebFormActivity, e: Throwable?) {
            // With a null throwable, Kotlin's toString on null gives the text "null", which is the
            // message the retry view shows.
            val message = e?.localizedMessage ?: e.toString()
            activity.runOnUiThread(ShowRetryRunnable(activity, message))
        }
    }
}
