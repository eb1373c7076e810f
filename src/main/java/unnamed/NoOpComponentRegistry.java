package unnamed;

/** Registry that supports no type; asking it for a provider is an error. */
public final class NoOpComponentRegistry implements MessageInfoFactory {

  @Override
  public final boolean isSupported(Class<?> type) {
    return false;
  }

  @Override
  public final MessageInfo messageInfoFor(Class<?> type) {
    // Callers must check isSupported first, which here is always false.
    throw new IllegalStateException("This should never be called.");
  }
}
