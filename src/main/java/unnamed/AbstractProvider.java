package unnamed;

import java.util.Set;

/**
 * Resolves single instances and sets through the providers of {@link l13}.
 */
public abstract class AbstractProvider implements l13 {
  @Override
  @SuppressWarnings("unchecked") // the type cannot be statically guaranteed
  public <T> T a(Class<T> type) {
    // Returns null when no provider exists for the type.
    ob3 result = b(type);
    return result == null ? null : (T) result.get();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> Set<T> d(Class<T> type) {
    // Unlike a(), assumes c() always returns a provider.
    return (Set<T>) c(type).get();
  }
}
