package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Queues completion listeners and dispatches them to a task.
 */
public final class CompletionListeners<ResultT> {

  public Queue<g03<ResultT>> listeners;

  public boolean isDispatching;

  public final Object lock = new Object();

  /** Adds a listener to the queue. */
  public final void addListener(g03<ResultT> listener) {
    synchronized (lock) {
      // Lazy-init.
      if (listeners == null) {
        listeners = new ArrayDeque<>();
      }
      listeners.add(listener);
    }
  }

  /**
   * Dispatches all queued listeners.
   */
  public final void drainListeners(l03<ResultT> task) {
    // Only one caller drains at a time; others return at once and their listeners are run by the
    // active drain.
    synchronized (lock) {
      if (listeners == null || isDispatching) {
        // In the isDispatching case, the work is already done in the outer call
        // of this method because anything added to listeners will also be dispatched.
        return;
      }
      isDispatching = true;
    }
    while (true) {
      g03<ResultT> listener;
      // Each listener is polled under the lock but invoked outside it, so listeners may add more
      // without deadlock.
      synchronized (lock) {
        listener = listeners.poll();
        if (listener == null) {
          // Clearing the flag inside the lock with the empty poll means a later add is never
          // missed.
          isDispatching = false;
          return;
        }
      }

      listener.a(task);
    }
  }
}
