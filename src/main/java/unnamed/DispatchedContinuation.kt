package unnamed

import kotlin.coroutines.Continuation

/**
 * A continuation handed to a dispatcher: the continuation it resumes, and what the thread
 * context elements of its context need to be installed around the resume.
 */
class DispatchedContinuation<in T>(@JvmField val continuation: Continuation<T>) : Continuation<T> by continuation {
    /**
     * Counted once, at construction, from the continuation's context.
     */
    @JvmField
    val countOrElement: Any? = threadContextElements(continuation.context)
}
