/*
 * Adapts one fixed object to javax.inject's Provider; every get() returns that same instance.
 */
package unnamed;

import javax.inject.Provider;

/** Provider implementation that returns an instance. */
public final class InstanceProvider implements Provider {
  public final Object instance;

  public InstanceProvider(Object instance) {
    this.instance = instance;
  }

  @Override
  public Object get() {
    return instance;
  }
}
