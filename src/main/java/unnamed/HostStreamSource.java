package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Hands each subscriber's emitter to the manager, which emits the host of a selected build to it.
 */
public final class HostStreamSource implements ObservableOnSubscribe<String> {
    public static final HostStreamSource INSTANCE = new HostStreamSource();

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // Each subscribe replaces the emitter the manager holds.
        BuildEnvironmentManager.hostSubject = emitter;
    }
}
