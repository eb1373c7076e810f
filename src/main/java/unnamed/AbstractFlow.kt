package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Base class for flows whose collection runs through a [SafeCollector].
 */
abstract class AbstractFlow<T> : Flow2<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        // The collector is bound to the calling coroutine's context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Runs the block of the SafeFlow subclass directly
            (this as SafeFlow<T>).block.invoke(safeCollector)
        } finally {
            // Release runs in finally, so it happens on normal completion, on exception and on
            // cancellation alike.
            safeCollector.releaseIntercepted()
        }
    }
}
