/*
 * View model for a feedback screen. It keeps a repository and a current UI state, and it exposes
 * that state through live data that is created lazily on first access.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackViewModel extends BaseViewModel2<FeedbackUiState> {
    /**
     * The lazy wrapper defers building the live data until getLiveData is first called, which
     * happens after the constructor has assigned uiState.
     */
    public final Lazy stateLiveData = LazyKt.lazy(new LiveDataFactory());
    public ResponseFetcher feedBackRepository;
    public FeedbackUiState uiState;


    public FeedbackViewModel(Application application, ResponseFetcher feedBackRepositoryI) {
        super(application);

        // A null repository always ends construction with an exception, so feedBackRepository is
        // never null afterwards.
        if (feedBackRepositoryI == null) {
            Intrinsics.throwParameterIsNullException("feedBackRepositoryI");
            throw null;
        }

        this.feedBackRepository = feedBackRepositoryI;
        this.uiState = new FeedbackUiState(false, false, false, null, 15);
    }

    @Override
    public MutableLiveData<FeedbackUiState> getLiveData() {
        return (MutableLiveData) this.stateLiveData.getValue();
    }

    private final class LiveDataFactory extends Lambda implements Function0 {
        public LiveDataFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The live data starts with whatever uiState holds when it is first requested.
            return new MutableLiveData(FeedbackViewModel.this.uiState);
        }
    }

}
