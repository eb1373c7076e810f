/*
 * Registers handlers for an event class, either as a plain subscription or with delivery through a
 * given Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface EventBus {

  public <T> void subscribe(Class<T> eventClass, EventHandler<? super T> eventHandler);

  public <T> void subscribeOn(
      Class<T> eventClass, Executor executor, EventHandler<? super T> eventHandler);
}
