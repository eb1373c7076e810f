/*
 * Zero-argument function singleton that creates an empty MutableLiveData for AudioCheckViewModel's
 * lazy state holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class LiveStateFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<AudioCheckEvent>> implements kotlin.jvm.functions.Function0<MutableLiveData<AudioCheckEvent>> {
    public static final LiveStateFactory instance = new LiveStateFactory();

    public LiveStateFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<AudioCheckEvent> invoke() {
        // Each invoke yields a new LiveData; the caller's lazy delegate keeps the first one.
        return new MutableLiveData<>();
    }
}
