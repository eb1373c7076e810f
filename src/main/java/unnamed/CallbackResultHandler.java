/*
 * Completes a TaskCompletionSource<String> with the value carried by an AuthTokenState once the
 * state is unregistered, registered or a register error. It returns true when it has completed the
 * source, and false otherwise.
 */
package unnamed;

public class CallbackResultHandler implements InstallationStateListener {
  public final com.google.android.gms.tasks.TaskCompletionSource<String> callback;

  public CallbackResultHandler(com.google.android.gms.tasks.TaskCompletionSource<String> callback) {
    this.callback = callback;
  }

  @Override
  public boolean onError(AuthTokenState taskResult, Exception exception) {
    // Errors leave the completion source untouched and report not handled.
    return false;
  }

  @Override
  public boolean onSuccess(AuthTokenState taskResult) {
    if (taskResult.isUnregistered()
        || taskResult.isRegistered()
        || taskResult.isRegisterError()) {
      // The state is cast to TaskSuccessResult to read its value; a state of any other class would
      // throw ClassCastException.
      this.callback.setResult(((TaskSuccessResult) taskResult).value);
      return true;
    }
    return false;
  }
}
