package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

/**
 * Base of the copied jobs (kotlinx.coroutines' JobSupport): the job state, swapped through [d],
 * and the handle on the parent job it was attached to.
 */
abstract class AbstractJob(active: Boolean) : Job {
    /**
     * Starts as lt4.g when active, else an inactive handle. Change it only through d, so swaps
     * stay atomic.
     */
    @Volatile
    @JvmField
    var _state: Any? = if (active) lt4.g else InactiveHandle(null)

    /** The handle by which the parent knows this job; null when it has no parent. */
    @Volatile
    @JvmField
    var _parentHandle: Any? = null

    override val key: CoroutineContext.Key<*> get() = Job

    /** The current state. */
    fun A(): Any? = _state

    override val isActive: Boolean
        get() {
            val state = A()
            // Only a Handle state can be active; any other state reads as not active.
            return state is Handle && state.isActive
        }

    override fun getCancellationException(): CancellationException =
        CancellationException("Job is not active: $this")

    /** Attaches this job to its parent, keeping the handle in [_parentHandle]. */
    fun attachToParent(parent: Job?) {
        // Only an AbstractJob parent yields a handle; any other parent, or null, leaves none.
        _parentHandle = if (parent is AbstractJob) ChildHandleNode(parent) else null
    }

    /** Whether this job handles the exceptions of its children itself. */
    open fun isScoped(): Boolean = false

    /** Whether this job completes as soon as it is cancelled. */
    open fun isTransparent(): Boolean = false

    companion object {
        /**
         * The updater finds the field by the name "_state", so renaming or un-volatiling it fails
         * when the companion loads.
         */
        @JvmField
        val d: AtomicReferenceFieldUpdater<AbstractJob, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(AbstractJob::class.java, Any::class.java, "_state")
    }
}
