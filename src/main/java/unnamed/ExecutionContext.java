package unnamed;

/** The context a coroutine scope runs its coroutines in. */
public interface ExecutionContext {
}
