/*
 * Maps each emitted value, such as a tap on retake, to the one shared video-retake state and
 * ignores the value itself.
 */
package unnamed;

import com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states.EnvironmentBaseState;

import io.reactivex.functions.Function;

/**
 * Maps a tap on "retake" to the retake state.
 */
public final class RetakeStateSelector implements Function<Object, EnvironmentBaseState> {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final RetakeStateSelector INSTANCE = new RetakeStateSelector();

    @Override
    public EnvironmentBaseState apply(Object click) {
        return EnvironmentBaseState.EnvVideoRetakeState.instance;
    }
}
