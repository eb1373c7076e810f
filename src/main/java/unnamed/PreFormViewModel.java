package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

public final class PreFormViewModel extends BaseViewModel2<WebFormEvent> {

    public final AppConfig repository;
    public final PreFormRepository preFormRepository;
    public final CandidateAuthService authRepository;

    public Candidate candidate;

    public final LazyValue liveData;

    @Override
    //Lazy initialization of liveData object
    public MutableLiveData<WebFormEvent> getLiveData() {
        return (MutableLiveData<WebFormEvent>) this.liveData.getValue();
    }

    public PreFormViewModel(Application app, AppConfig repository, PreFormRepository preFormRepositoryI,
                            CandidateAuthService authRepositoryI) {
        super(app);
        this.repository = repository;
        this.preFormRepository = preFormRepositoryI;
        this.authRepository = authRepositoryI;
        Message messsage = new Message(null, 0, 3);
        this.liveData = Utils.lazy(StateLiveDataFactory.INSTANCE);
    }

    public final void postState(WebFormEvent state) {
        getLiveData().postValue(state);
    }

}
