package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public final class FeedbackViewModel extends BaseViewModel2<FeedbackUiState> {
    public final LazyValue stateLiveData = ViewUtils.lazyOf(new LiveDataFactory());
    public ResponseFetcher feedBackRepository;
    public FeedbackUiState uiState;


    public FeedbackViewModel(Application application, ResponseFetcher feedBackRepositoryI) {
        super(application);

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

    private final class LiveDataFactory extends Function0Base implements Factory<MutableLiveData<FeedbackUiState>> {
        public LiveDataFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new MutableLiveData(FeedbackViewModel.this.uiState);
        }
    }

}
