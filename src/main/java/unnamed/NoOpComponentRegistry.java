package unnamed;

/** Registry that supports no type; asking it for a provider is an error. */
public final class NoOpComponentRegistry implements ProviderRegistry {

  @Override
  public final boolean hasProvider(Class<?> type) {
    return false;
  }

  @Override
  public final CollectionSource getProvider(Class<?> type) {
    // Callers must check hasProvider first, which here is always false.
    throw new IllegalStateException("This should never be called.");
  }
}
