/*
 * Hosts a web form in a WebView and sends its submission back through a view model. onCreate takes
 * a PreFormState parcelable from the arguments and reads the form URL from its candidate's
 * assessment. onCreateView builds the repository and view model, starts loading with the session
 * id and observes the resulting states. handleState turns each state into progress, a message, a
 * session step or a loaded WebView, and the page's script bridge can lead to submitForm.
 * onActivityResult passes a picked file back to the chrome client's pending WebView callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.form.FormData;
import com.seltevex.candidate.datasouce.remote.models.forms.UploadFile;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;
import com.seltevex.candidate.reliance.R;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the form.
 * Loads the form of {@link BaseState.PreFormState#asc}. It has to be passed via the arguments.
 * <br/>
 * Use {@link PreFormFragment#showProgress(Message)},to show progress message.
 * <br/>
 * Use {@link PreFormFragment#showPreForm()},to display the form.
 * <br/>
 * Use {@link PreFormFragment#showFailure(Message)},to display a failure message.
 *
 */
public final class PreFormFragment extends BaseFragment3 implements PreFormView {

    /**
     * Set in onCreateView; every show and hide helper finds its children through it, so none of
     * them may run before the view exists.
     */
    public View view;
    public BaseState.PreFormState preFormState;
    public AssessmentSectionCandidate candidate;
    public String accessToken;
    /**
     * Bare form address from the assessment; handleState adds the access token and an android flag
     * to it before loading.
     */
    public String url;
    public PreFormViewModel2 viewModel;
    public PreFormRepository repository;
    /**
     * Created only when a form is loaded; until then onActivityResult has no pending file callback
     * to answer and does nothing.
     */
    public FileChooserChromeClient chromeClient;

    /**
     * Lets code that holds only the fragment reach its inflated view, which is null before
     * onCreateView runs.
     */
    public static View viewOf(PreFormFragment fragment) {
        return fragment.view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments or a missing "PreFormState" entry leave the state null, and the chain
        // below then ends in the null check.
        this.preFormState = arguments != null ? (BaseState.PreFormState) arguments.getParcelable("PreFormState") : null;
        this.candidate = preFormState != null ? preFormState.asc : null;
        String formUrl = (candidate != null && candidate.assessmentSection != null && candidate.assessmentSection.assessment != null) ? candidate.assessmentSection.assessment.formUrl : null;
        // Any null link from state to formUrl ends here, so the fragment cannot be created without
        // a form URL.
        if (formUrl == null) {
            throw new NullPointerException();
        }
        this.url = formUrl;
        Analytics.trackScreen(ScreenName.PRE_FORM_WEB_SCREEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_pre_form, container, false);

        AppComponent appComponent = (AppComponent) CandidateApplication.Accessors.getDataComponent();
        this.repository = new PreFormRepository(appComponent.apiServiceProvider.get());

        // ViewModelProviders uses the factory only when no instance exists for this fragment;
        // otherwise the retained view model is returned and the newly built one is ignored.
        this.viewModel = ViewModelProviders.of(this, new ViewModelFactory(new PreFormViewModel2(CandidateApplication.Accessors.getInstance(), repository))).get(PreFormViewModel2.class);
        CandidateSession session = CandidateApplication.Accessors.getSession();
        this.accessToken = session != null ? session.getSessionId() : null;
        // The session id serves as the access token for loading, submitting and the form URL, so
        // view creation fails without a session.
        if (accessToken == null) {
            throw new NullPointerException();
        }
        viewModel.load(accessToken);
        ((MutableLiveData) viewModel.stateLiveData.getValue()).observe(getViewLifecycleOwner(), state -> handleState((PreFormViewState) state));
        view.findViewById(R$id.btnRetry).setOnClickListener(new RetryClickListener(this));

        // Returns the root of the inflated hierarchy, not the inflated layout itself.
        return view.getRootView();
    }

    /**
     * Flags are tested in a fixed order, so a state with several set acts only on the first of
     * loading, error, submitted, loadForm and failure; a state with none set changes nothing.
     */
    private void handleState(PreFormViewState state) {
        if (state.loading) {
            showProgress(state.message);
        } else if (state.error) {
            Message message = state.message;
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ShowMessageRunnable(this, message));
            }
        } else if (state.submitted) {
            // After a successful submission the session moves to its next step before the message
            // is shown; with no session only the message appears.
            CandidateSession session = CandidateApplication.Accessors.getSession();
            if (session != null) {
                session.next();
            }
            ViewUtils.showMessage(this, state.message);
        } else if (state.loadForm) {
            // For example, a url of /form and a token abc give /form?accessToken=abc&android=true;
            // the token is appended as it is.
            String formUrl = url + "?accessToken=" + accessToken + "&android=true";
            WebView webView = view.findViewById(R$id.preFormWebView);
            // The client, settings and the "AndroidForms" bridge are set up only for a non-empty
            // url; the page uses that name to reach FormJsInterface, which holds this fragment.
            if (url != null && !url.isEmpty()) {
                chromeClient = new FileChooserChromeClient(requireActivity());
                webView.setWebChromeClient(chromeClient);
                webView.setWebViewClient(new FormWebViewClient(this, url));
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setDomStorageEnabled(true);
                webView.addJavascriptInterface(new FormJsInterface(this), "AndroidForms");
            }
            webView.loadUrl(formUrl);
        } else if (state.failure) {
            showFailure(state.message);
        }
    }

    @Override
    public void submitForm(@Nullable ArrayList<UploadFile> uploadFiles, @NonNull ArrayList<FormData> formData) {

        showProgress(new Message(null, R.string.submitting_form));

        PreFormViewModel2 mPreFormViewModel = viewModel;
        String mAccessToken = accessToken;

        int assessmentSectionId = candidate.assessmentSection.id;
        WebFormSubmit webFormSubmit = new WebFormSubmit(uploadFiles, formData, mPreFormViewModel.gid, false, mAccessToken);

        // Only the loading flag is set, so observers show the submitting message; the last
        // argument is passed as it is.
        PreFormViewState v = new PreFormViewState(
                true,
                false,
                false,
                false,
                false,
                new Message(null, R.string.submitting_form),
                null,
                94);
        mPreFormViewModel.viewState = v;

        // postValue lets this update come from any thread; the value reaches observers later, on
        // the main thread.
        mPreFormViewModel.getViewStateLiveData().postValue(v);

        // The request runs on the io scheduler and its result returns on the main thread; the
        // subscription is kept in the view model's disposables, and both consumers get the view
        // model to update its state.
        mPreFormViewModel.disposables.add(mPreFormViewModel.repository.submitForm(webFormSubmit, assessmentSectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitSuccessConsumer<>(mPreFormViewModel), new SubmitErrorConsumer<>(mPreFormViewModel)));
    }

    @Override
    public void showProgress(Message message) {

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {

                TextView progress = view.findViewById(R$id.progressBar).findViewById(R$id.linear_progress_message);
                progress.setText(ViewUtils.getMessageText(message, requireContext()));

                ViewUtils.show(view.findViewById(R$id.progressBar));
                ViewUtils.hide(view.findViewById(R$id.preFormWebView));
                ViewUtils.hide(view.findViewById(R$id.groupRetry));
                view.findViewById(R$id.groupRetry).requestLayout();
            });
        }
    }


    @Override
    public void showPreForm() {

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {

                ViewUtils.hide(view.findViewById(R$id.progressBar));
                ViewUtils.show(view.findViewById(R$id.preFormWebView));
                WebView webView = view.findViewById(R$id.preFormWebView);
                if (webView != null) {
                    // Calls the page's removeLoading function through a javascript: URL, so the
                    // loaded page must define it.
                    webView.loadUrl("javascript:(function(){removeLoading();})()");
                }

                Activity activity2 = getActivity();
                if (activity2 != null) {
                    // Posted rather than run inline, so FormShownRunnable runs after this block
                    // has finished.
                    activity2.runOnUiThread(new FormShownRunnable(this));
                }
            });
        }
    }

    @Override
    public void showFailure(Message message) {

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // Shows the form first and then the message over it, so a failure leaves the page
                // visible.
                showPreForm();

                ViewUtils.showMessage(this, message);

                WebView webView = view.findViewById(R$id.preFormWebView);
                if (webView != null) {
                    webView.loadUrl("javascript:(function(){removeLoading();})()");
                }
            });
        }
    }


    /**
     * This callback and the two below have empty bodies, so calls to them have no effect in this
     * fragment.
     */
    @Override
    public void onRetry() {
    }

    @Override
    public void onPreFormClosed() {
    }


    @Override
    public void onUrlLoaded(String url, Message message) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        FileChooserChromeClient chromeClient = this.chromeClient;
        if (chromeClient != null) {


            Uri[] results = null;
            //Check if response is positive
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 2002) {
                    if (chromeClient.filePathCallback == null) {
                        // No pending callback means no chooser is waiting, so nothing is
                        // delivered.
                        return;
                    }
                    if (intent == null) {
                        //No data returned, use the file path kept by the chrome client
                        if (chromeClient.photoPath != null) {
                            results = new Uri[]{Uri.parse(chromeClient.photoPath)};
                        }
                    } else {
                        // An intent whose data string is null leaves results null, which still
                        // ends the choice.
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
            }
            // A WebView file callback is answered once and then cleared, so a later result cannot
            // reach a callback that was already used.
            if (chromeClient.filePathCallback != null) {
                chromeClient.filePathCallback.onReceiveValue(results);
                chromeClient.filePathCallback = null;
            }
        }
    }

}
