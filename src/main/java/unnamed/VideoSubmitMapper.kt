/*
 * Turns any upstream RxJava value, which it ignores, into an EnvVideoSubmitState holding the
 * fragment's filePath and the environmentState read from its parent EnvStateChangeListener.
 */
package unnamed

import com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states.EnvironmentBaseState
import io.reactivex.functions.Function

class VideoSubmitMapper<T : Any, R>(private val fragment: ProviewEnvPostRecordingFragment) : Function<T, R> {
    override fun apply(it: T): R {
        val parentFragment = fragment.requireParentFragment()
        val state: String = (parentFragment as EnvStateChangeListener).environmentState
        val filePath = fragment.filePath
        return EnvironmentBaseState.EnvVideoSubmitState(filePath, state) as R
    }
}
