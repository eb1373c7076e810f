package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of a face check: keeps the check's state and publishes it.
 */
public class FaceCentralManagerViewModel extends BaseViewModel3<FaceCheckState> {
    public FaceCheckState uiState;
    /**
     * Starts empty, so observers receive nothing until a state is set; assigning uiState alone
     * publishes nothing.
     */
    private final MutableLiveData<FaceCheckState> liveData = new MutableLiveData<>();

    public FaceCentralManagerViewModel(Application application) {
        super(application);
    }

    @Override
    public MutableLiveData<FaceCheckState> getState() {
        return liveData;
    }
}
