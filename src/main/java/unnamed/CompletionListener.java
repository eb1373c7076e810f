package unnamed;

/**
 * The listener a CompletionDispatcher calls once the task completes.
 */
public interface CompletionListener<TResult> extends OnCompleteListener<TResult> {
}
