/*
 * RxJava consumer that logs each received Throwable as an error through Timber; the two shared
 * instances, kinds 0 and 1, behave the same.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorConsumer5<T> implements Consumer {

  public final int kind;

  public static final ErrorConsumer5 ERROR_LOGGER =
      new ErrorConsumer5(0);

  public static final ErrorConsumer5 ERROR_LOGGER_ALT =
      new ErrorConsumer5(1);

  public ErrorConsumer5(int kind) {
    this.kind = kind;
  }

  /**
   * Logs the published throwable.
   *
   * @param o the throwable [exception] published
   */
  @Override
  public final void accept(Object o) {
    switch (this.kind) {
      case 0:
        // The cast throws ClassCastException if the consumer receives anything that is not a
        // Throwable.
        Timber.e((Throwable) o);
        return;
      case 1:
        Timber.e((Throwable) o);
        return;
      default:
        // Any other kind throws a NullPointerException, because throwing null raises one.
        throw null;
    }
  }
}
