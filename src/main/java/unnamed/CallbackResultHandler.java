package unnamed;

public class CallbackResultHandler implements ResultListener {
  public final Callback2<String> callback;

  public CallbackResultHandler(Callback2<String> callback) {
    this.callback = callback;
  }

  @Override
  public boolean onError(AuthTokenState taskResult, Exception exception) {
    return false;
  }

  @Override
  public boolean onSuccess(AuthTokenState taskResult) {
    if (taskResult.isUnregistered()
        || taskResult.isRegistered()
        || taskResult.isRegisterError()) {
      this.callback.setResult(((TaskSuccessResult) taskResult).value);
      return true;
    }
    return false;
  }
}
