package unnamed;

/** Continuation that completes with a {@code null} result, whatever its input. */
public final class NullResultContinuation implements ResultContinuation {
  public static final NullResultContinuation INSTANCE = new NullResultContinuation();

  @Override
  public PendingTask then(Object result) {
    return TaskUtils.forResult(null);
  }
}
