/*
 * RxJava mapper that turns any non-null item into the single StopEnvRecordState instance; a null
 * item throws.
 */
package unnamed;

import com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states.EnvironmentBaseState;

public final class StopRecordClickMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final StopRecordClickMapper INSTANCE = new StopRecordClickMapper();

    @Override
    public Object apply(Object obj) {
        // The item's content is ignored; only its presence matters.
        if (obj != null) {
            return EnvironmentBaseState.StopEnvRecordState.instance;
        }
        Intrinsics.throwParameterIsNull("it");
        throw null;
    }
}
