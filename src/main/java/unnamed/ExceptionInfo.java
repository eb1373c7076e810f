/*
 * Captures a Throwable as plain data: its localized message, class name and a stack trace passed
 * through the given filter. The cause chain is copied recursively with the same filter and ends
 * with a null cause.
 */
package unnamed;

public class ExceptionInfo {

  public final ExceptionInfo cause;
  public final String className;
  public final String message;
  public final StackTraceElement[] stackTrace;

  public ExceptionInfo(Throwable throwable, StackTraceFilter classNameFilter) {
    this.message = throwable.getLocalizedMessage();
    this.className = throwable.getClass().getName();
    this.stackTrace = classNameFilter.filter(throwable.getStackTrace());
    final Throwable cause = throwable.getCause();
    this.cause = cause != null ? new ExceptionInfo(cause, classNameFilter) : null;
  }
}
