/*
 * Runs a speech-sample check. It logs in once through the TBI repository, caches the token,
 * uploads an audio file and turns the response into a pass or fail state. Each step copies uiState
 * into a new AudioCheckEvent, stores it back in uiState and pushes it through updateState to the
 * LiveData that getState creates lazily. Repository calls run on the io scheduler and are observed
 * on the Android main thread. Each subscription is added to disposables.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.seltevex.android.sdk.proview.data.models.tbi.TBIAudioSubmitSuccess;
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData;

import java.io.File;

public final class AudioCheckViewModel extends BaseViewModel3<AudioCheckEvent> {
    /**
     * Token from the first successful login. While it is non-null, uploadAudioCheck skips the
     * login step and reuses it.
     */
    public OAuth2Token authResult;
    public TbiRepository tbiRepository;
    /**
     * Current screen state. Every transition below builds its successor from this field, so it
     * must be reassigned before updateState is called.
     */
    public AudioCheckEvent uiState = new AudioCheckEvent(false, false, false, false, false, null, 63);
    /**
     * The LiveData instance is created by LiveStateFactory on the first getState call and reused
     * afterwards.
     */
    public final Lazy liveState$delegate = LazyKt.lazy(LiveStateFactory.instance);

    @Override
    public MutableLiveData<AudioCheckEvent> getState() {
        return (MutableLiveData) this.liveState$delegate.getValue();
    }

    public AudioCheckViewModel(Application application, TbiRepository tbiRepository) {
        super(application);
        if (application == null) {
            Intrinsics.throwParameterIsNull("application");
            throw null;
        }
        if (tbiRepository == null) {
            Intrinsics.throwParameterIsNull("tbiRepositoryI");
            throw null;
        }
        this.tbiRepository = tbiRepository;
    }

    /**
     * Signs in to the speech-check service as the candidate (password grant; the token is kept for
     * later samples), then uploads the sample to the TBI input's URL with the content type its
     * extension names. A failed sign-in shows as an error, as a failed upload does.
     */
    public final void uploadAudioCheck(TBIInputData data, File file, String extension) {
        // Example: an extension of "wav" gives the content type "audio/wav".
        String contentType = "audio/" + extension;
        // With a cached token the flow goes straight to uploadAudio, which sets its own
        // in-progress state.
        if (this.authResult != null) {
            uploadAudio(data.urlTbiAts, file, contentType, this.authResult);
            return;
        }
        // Sets the third flag before the login request starts; every login outcome replaces this
        // state.
        this.uiState = AudioCheckEvent.copy$default(this.uiState, false, false, true, false, false, null, 59);
        updateState(this.uiState);
        // A successful login stores the token before uploading, so later samples skip login. A
        // failed ApiResult and a thrown error both end in the fifth flag with a message.
        this.disposables.add(this.tbiRepository.login(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.success) {
                this.authResult = result.data;
                uploadAudio(data.urlTbiAts, file, contentType, result.data);
            } else {
                updateState(this.uiState = AudioCheckEvent.copy$default(this.uiState, false, false, false, false, true, ViewUtils.toErrorMessage(result.error), 11));
            }
        }, th -> updateState(this.uiState = AudioCheckEvent.copy$default(this.uiState, false, false, false, false, true, ViewUtils.getErrorMessage(th, getApplication()), 11))));
    }

    /**
     * Uploads using an already obtained token; str is the target URL and str2 the content type
     * passed by uploadAudioCheck.
     */
    public final void uploadAudio(String str, File file, String str2, OAuth2Token oAuth2Token) {
        this.uiState = AudioCheckEvent.copy$default(this.uiState, false, false, true, false, false, null, 59);
        updateState(this.uiState);
        CompositeDisposable disposableBag = this.disposables;
        TbiRepository repository = this.tbiRepository;
        String accessToken = oAuth2Token.accessToken;
        // Throws if the token carries a null access token, before any request is made.
        Intrinsics.checkNotNullExpressionValue(accessToken, "oAuth2Success.accessToken");
        // The repository also receives a fixed reference text; the response's text and levDistance
        // are scored below.
        disposableBag.add(repository.submitAudio(str, file, str2, accessToken, "Open the crate but don't break the glass. Open the crate but don't break the glass. Open the crate but don't break the glass.").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                ApiResult result = (ApiResult) obj;
                if (result.success) {
                    TBIAudioSubmitSuccess submitSuccess = (TBIAudioSubmitSuccess) result.data;
                    AudioCheckEvent event;
                    // Accepted when the computed score is at least 25
                    if (100 - (submitSuccess.text.length() > 0 ? (double) submitSuccess.levDistance / submitSuccess.text.length() * 100 : submitSuccess.levDistance / 1 * 100) >= 25) {
                        // A pass sets only the first flag; a failure sets only the second.
                        event = AudioCheckEvent.copy$default(AudioCheckViewModel.this.uiState, true, false, false, false, false, null, 58);
                    } else {
                        event = AudioCheckEvent.copy$default(AudioCheckViewModel.this.uiState, false, true, false, false, false, null, 57);
                    }
                    AudioCheckViewModel.this.uiState = event;
                    AudioCheckViewModel.this.updateState(event);
                } else {
                    // A request that completed but reported failure maps its error through
                    // ViewUtils.toErrorMessage.
                    AudioCheckViewModel.this.updateState(AudioCheckViewModel.this.uiState = AudioCheckEvent.copy$default(AudioCheckViewModel.this.uiState, false, false, false, false, true, ViewUtils.toErrorMessage(result.error), 11));
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) {
                Throwable th = (Throwable) obj;
                AudioCheckEvent current = AudioCheckViewModel.this.uiState;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                Application application = AudioCheckViewModel.this.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                // Thrown errors need the Application context to build their message, unlike
                // ApiResult errors.
                AudioCheckViewModel.this.updateState(AudioCheckViewModel.this.uiState = AudioCheckEvent.copy$default(current, false, false, false, false, true, ViewUtils.getErrorMessage(th, application), 11));
            }
        }));
    }
}
