package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class StateLiveDataFactory extends LambdaBase implements ZeroArgFunction<MutableLiveData<WebFormEvent>> {
    public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

    @Override
    public MutableLiveData<WebFormEvent> invoke() {
        return new MutableLiveData<>();
    }

    public StateLiveDataFactory() {
        super(0);
    }
}
