package unnamed;

/** A coroutine context: a set of elements, each found by its key. */
public interface CoroutineContext extends ExecutionContext {

    /** Key of a context element of type E. */
    interface Key<E> {
    }
}
