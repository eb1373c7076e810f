/*
 * Zero-argument Kotlin function whose invoke returns a new, empty MutableLiveData of WebFormEvent
 * on every call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class StateLiveDataFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<WebFormEvent>> implements kotlin.jvm.functions.Function0<MutableLiveData<WebFormEvent>> {
    public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

    @Override
    public MutableLiveData<WebFormEvent> invoke() {
        return new MutableLiveData<>();
    }

    public StateLiveDataFactory() {
        // Arity 0 matches Function0.
        super(0);
    }
}
