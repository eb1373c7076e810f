/*
 * Drives a pre-assessment form screen by reading the candidate saved as JSON under PREF_CANDIDATE,
 * calling the auth and pre-form repositories on the io scheduler, and publishing WebFormEvent
 * states to a lazily created MutableLiveData. Results are observed on the main thread. Every
 * subscription is added to disposables, and stream errors go to ErrorMessageConsumer.
 * loadPreFillData keeps the first candidate matching the stored phone. submitForm chains
 * registration and submission into one Single, so the form is sent only after registration
 * succeeds.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.seltevex.candidate.datasouce.remote.models.core.form.FormData;
import com.seltevex.candidate.datasouce.remote.models.forms.UploadFile;
import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody;
import com.seltevex.candidate.reliance.R;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

public final class PreFormViewModel extends BaseViewModel2<WebFormEvent> {

    public final AppConfig repository;
    public final PreFormRepository preFormRepository;
    public final CandidateAuthService authRepository;

    public Candidate candidate;

    public final Lazy<MutableLiveData<WebFormEvent>> liveData;

    @Override
    //Lazy initialization of liveData object
    public MutableLiveData<WebFormEvent> getLiveData() {
        return this.liveData.getValue();
    }

    public PreFormViewModel(Application app, AppConfig repository, PreFormRepository preFormRepositoryI,
                            CandidateAuthService authRepositoryI) {
        super(app);
        this.repository = repository;
        this.preFormRepository = preFormRepositoryI;
        this.authRepository = authRepositoryI;
        Message messsage = new Message(null, 0, 3);
        // The LiveData is built on the first getLiveData call, not in the constructor.
        this.liveData = LazyKt.lazy(MutableLiveData::new);
    }

    public final void postState(WebFormEvent state) {
        // postValue can be called from any thread, unlike the setValue calls below, which work
        // only because those callbacks are observed on the main thread.
        getLiveData().postValue(state);
    }

    private Candidate storedCandidate() {
        // When nothing is stored the JSON string is null and Gson returns null, which both callers
        // check.
        return GsonHolder.getGson().fromJson(repository.getString("PREF_CANDIDATE"), Candidate.class);
    }

    /**
     * Loads the signed-in candidate (found by the stored candidate's phone) for its pre-fill data.
     */
    public final void loadPreFillData(String authToken) {
        Candidate stored = storedCandidate();
        // A loading state is posted before the request starts.
        postState(new WebFormEvent(true, false, false, false, false, new Message(null, R.string.please_wait), null));
        // Without a stored candidate, null is sent as the phone.
        disposables.add(authRepository.getCandidates(stored != null ? stored.phone : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the first match is kept; a failed or empty response leaves candidate
                    // unchanged.
                    if (response.success && response.data != null && !response.data.isEmpty()) {
                        this.candidate = response.data.get(0);
                        getLiveData().setValue(new WebFormEvent(false, true, false, false, false, null, this.candidate));
                    }
                    // This event follows every successful response, including after a match, so
                    // observers see the pre-fill event first and then this one.
                    getLiveData().setValue(new WebFormEvent(false, false, false, true, false, null, null));
                }, new ErrorMessageConsumer<>(this)));
    }

    /**
     * Registers the stored candidate for the job's first section, then submits the form with the
     * access code it returns; the submitted form goes to the screen, which verifies that code.
     */
    public final void submitForm(ArrayList<FormData> formData, ArrayList<UploadFile> uploadFiles, int assessmentSectionId, String authToken) {
        Candidate stored = storedCandidate();
        // With no stored candidate, registration still goes ahead with only the section id.
        RegisterBody body = stored != null
                ? new RegisterBody(assessmentSectionId, stored.firstName, stored.lastName, stored.phone, stored.email)
                : new RegisterBody(assessmentSectionId, null, null, null, null);
        disposables.add(preFormRepository.register(body)
                .flatMap(registered -> {
                    // A failed registration ends the chain here with the registration's error, and
                    // the form is not submitted.
                    if (!registered.success || registered.data == null) {
                        return io.reactivex.Single.just(new ApiResponse<WebFormSubmit>(false, null, registered.error));
                    }
                    // The code returned by registration is attached to the submission.
                    WebFormSubmit submit = new WebFormSubmit(uploadFiles, formData, null, true, registered.data.code);
                    // The returned data is the submitted WebFormSubmit on success and null on
                    // failure, so the screen receives the exact payload that was sent.
                    return preFormRepository.submitForm(submit, assessmentSectionId)
                            .map(submitted -> new ApiResponse<>(submitted.success, submitted.success ? submit : null, submitted.error));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.success) {
                        postState(new WebFormEvent(false, false, true, false, false, null, response.data));
                    } else {
                        // The error text is null when the response carries no error object.
                        postState(new WebFormEvent(false, false, false, false, true,
                                new Message(response.error != null ? response.error.getMessage() : null, 0), null));
                    }
                }, new ErrorMessageConsumer<>(this)));
    }
}
