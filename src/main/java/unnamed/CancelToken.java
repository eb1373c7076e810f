package unnamed;

/** Token through which a running task could be cancelled; the runnables here are given none. */
public final class CancelToken {
}
