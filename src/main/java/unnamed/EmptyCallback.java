package unnamed;

/** An empty {@link Callback} that does nothing. */
public final class EmptyCallback implements Callback {

  /**
   * Shared instance of {@link EmptyCallback}.
   */
  public static final Callback INSTANCE = new EmptyCallback();
}
