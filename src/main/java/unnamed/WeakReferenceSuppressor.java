/*
 * Appends a suppressed exception to a per-exception list in the registry. Each call validates its
 * arguments, drains the registry's reference queue to remove the entries it reports, then finds or
 * creates the list for the suppressing exception and adds to it.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

/**
 * Records suppressed exceptions in a registry keyed by weak references to the
 * exception that suppressed them.
 */
public final class WeakReferenceSuppressor extends SuppressionStrategy {
  /** Registry where suppressed exceptions are stored. */
  public final ThrowableReferenceCache suppressedRegistry =
          new ThrowableReferenceCache();

  @Override
  public final void addSuppressed(
          Throwable exception,
          Throwable suppressed) {
    // The self-check comes before the null check, so a call with both arguments null throws
    // IllegalArgumentException rather than NullPointerException.
    if (suppressed == exception) {
      throw new IllegalArgumentException(
              "Self suppression is not allowed.", suppressed);
    }
    if (suppressed == null) {
      throw new NullPointerException("The suppressed exception cannot be null.");
    }
    ThrowableReferenceCache suppressedRegistry = this.suppressedRegistry;
    // Drop entries whose exceptions have been garbage collected.
    for (Reference<? extends Throwable> reference = suppressedRegistry.referenceQueue.poll();
         reference != null;
         reference = suppressedRegistry.referenceQueue.poll()) {
      suppressedRegistry.exceptions.remove(reference);
    }
    // The lookup relies on WeakKey equality matching keys for the same exception. Only the key
    // that is actually stored is built with the reference queue.
    WeakKey key = new WeakKey(exception, null);
    List<Throwable> suppressedExceptions =
            suppressedRegistry.exceptions.get(key);
    if (suppressedExceptions == null) {
      suppressedExceptions = new Vector<Throwable>(2);
      // If another caller stored a list first, putIfAbsent returns it and that list is used, so an
      // exception added in the race is not lost. Vector synchronizes each add.
      List<Throwable> race =
              suppressedRegistry.exceptions.putIfAbsent(
                      new WeakKey(exception, suppressedRegistry.referenceQueue),
                      suppressedExceptions);
      if (race != null) {
        suppressedExceptions = race;
      }
    }
    suppressedExceptions.add(suppressed);
  }
}
