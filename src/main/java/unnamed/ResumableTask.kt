package unnamed

import kotlin.coroutines.Continuation
import unnamed.SchedulerTask as Task

/**
 * Resumes a dispatched continuation with the state it was handed and reports
 * failures of the dispatching machinery itself.
 */
@Suppress("UNCHECKED_CAST")
abstract class ResumableTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {

    /**
     * Reports an exception thrown while running this task, together with any exception
     * thrown while finishing its task context, as an internal error of the coroutine machinery.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Nothing failed, so there is nothing to report.
        if (exception === null && finallyException === null) return
        // Both are kept: the afterTask failure rides along as a suppressed exception.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        // Not null, since at least one of the two is non-null here.
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(this.delegate.context, reason)
    }

    open fun handleCancellation(state: Any?, cause: Throwable) {}

    final override fun run() {
        // Captured before resuming, so afterTask runs on the same context.
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val state = takeState()
            // Thread-local context is installed for the resume and restored in finally, even if
            // the continuation throws.
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            try {
                val exception = (state as? CompletedExceptionally)?.cause
                // Job state is consulted only in cancellable resume modes.
                val job = if (resumeMode.isCancellableMode) context[Job] else null

                /*
                 * An exception the continuation was resumed with takes precedence over cancellation.
                 */
                when {
                    // A cancelled job wins only when the state is not exceptional.
                    // handleCancellation sees the state before the continuation resumes with the
                    // cancellation.
                    exception == null && job != null && !job.isActive -> {
                        val cause = job.getCancellationException()
                        handleCancellation(state, cause)
                        continuation.resumeWith(Result.failure(cause))
                    }
                    exception != null -> continuation.resumeWith(Result.failure(exception))
                    else -> continuation.resumeWith(Result.success(getSuccessfulResult<T>(state)))
                }
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // Any throwable, including one from the continuation, is reported below rather than
            // rethrown.
            fatalException = e
        } finally {
            // afterTask always runs. Its own failure is caught, so both are reported together.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    internal abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?

    internal open fun <T> getSuccessfulResult(state: Any?): T = state as T
}
