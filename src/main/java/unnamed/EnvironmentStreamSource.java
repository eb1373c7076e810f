package unnamed;

import com.seltevex.android.sdk.proview.config.Environment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Hands each subscriber's emitter to the manager, which emits the SDK environment of a selected
 * build to it.
 */
public final class EnvironmentStreamSource implements ObservableOnSubscribe<Environment> {
    public static final EnvironmentStreamSource INSTANCE = new EnvironmentStreamSource();

    @Override
    public void subscribe(ObservableEmitter<Environment> emitter) {
        // Each subscription replaces the stored emitter, so only the latest subscriber receives
        // environments.
        BuildEnvironmentManager.environmentSubject = emitter;
    }
}
