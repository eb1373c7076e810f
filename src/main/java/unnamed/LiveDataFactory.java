/*
 * Stateless factory, shared through INSTANCE, that builds a new empty MutableLiveData for the UI
 * state each time invoke is called.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory extends Function0Base implements Factory<MutableLiveData<ProViewUiState>> {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<ProViewUiState> invoke() {
        return new MutableLiveData();
    }
}
