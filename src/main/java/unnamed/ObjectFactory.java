/*
 * Provides a new ObjectImpl on each get call.
 */
package unnamed;

public final class ObjectFactory implements Provider2 {
  @Override
  public final Object get() {
    return new ObjectImpl();
  }
}
