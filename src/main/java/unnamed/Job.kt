package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/** A coroutine job of the copied coroutines internals, found in a coroutine context under [Key]. */
interface Job : CoroutineContext.Element {
    /**
     * Lets a job be read from a context as context[Job].
     */
    companion object Key : CoroutineContext.Key<Job>

    val isActive: Boolean

    /** The cancellation a cancelled job passes to the continuations waiting on it. */
    fun getCancellationException(): CancellationException
}
