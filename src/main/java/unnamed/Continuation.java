package unnamed;

/**
 * Has no methods; it only carries the result and continuation-result type parameters.
 */
public interface Continuation<TResult, TContinuationResult> {
}
