package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/** Resume modes 1 and 2 (cancellable, cancellable-reusable) check the job before resuming. */
val Int.isCancellableMode: Boolean get() = this == 1 || this == 2

/** Hands an exception to the context's CoroutineExceptionHandler, else to the thread's handler. */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        // A throwing handler does not lose the original exception: its own error is attached as
        // suppressed, and the thread's handler then gets the original.
        if (t !== exception) exception.addSuppressed(t)
    }
    val thread = Thread.currentThread()
    // Reached when there is no handler or when the handler threw.
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/** How many thread context elements the context holds. */
fun threadContextElements(context: CoroutineContext): Any =
    context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

/**
 * Installs the context's thread context elements on this thread and returns their previous
 * states, for [restoreThreadContext]; null when there are none.
 */
@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A count of zero from threadContextElements means there is nothing to install, and null tells
    // restore to do nothing.
    if (countOrElement == 0) return null
    val states = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
    context.fold(Unit) { _, element ->
        if (element is ThreadContextElement<*>) {
            val e = element as ThreadContextElement<Any?>
            states.add(e to e.updateThreadContext(context))
        }
    }
    return states
}

/** Puts back the states [updateThreadContext] returned, in reverse order. */
@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // A null state, as returned when there are no elements, restores nothing.
    val states = oldState as? List<Pair<ThreadContextElement<Any?>, Any?>> ?: return
    // Reverse order, so the element installed first is restored last and nested changes unwind
    // correctly.
    for (i in states.indices.reversed()) {
        states[i].first.restoreThreadContext(context, states[i].second)
    }
}
