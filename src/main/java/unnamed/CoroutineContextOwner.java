/*
 * Contract for objects that supply an ExecutionContext through getCoroutineContext.
 */
package unnamed;

public interface CoroutineContextOwner {
    ExecutionContext getCoroutineContext();
}
