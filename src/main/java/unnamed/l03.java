package unnamed;

/**
 * A task of Play Core's task API; CompletableTask is the one kind made here.
 */
public abstract class l03<ResultT> {
}
