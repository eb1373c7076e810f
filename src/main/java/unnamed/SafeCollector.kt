package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Wraps the downstream collector of one collection together with the context of the coroutine
 * that collects.
 */
class SafeCollector<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<T> {

    /**
     * Releases what this collector took from the collecting coroutine's interceptor. Values reach
     * the downstream collector without suspending through this collector (FlowCollector declares
     * no emit), so no continuation is intercepted and there is nothing to hand back.
     */
    fun releaseIntercepted() {
    }
}
