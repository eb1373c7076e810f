/*
 * Turns an error from the face verification flow into an error state on the view model and
 * publishes it.
 */
package unnamed;

import android.app.Application;

public final class ErrorConsumer2<T> implements ActionConsumer {
  public final FaceVerificationViewModel viewModel;

  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
    FaceVerificationViewModel faceVerificationViewModel = viewModel;
    FaceVerificationState currentState = faceVerificationViewModel.state;
    Intrinsics.checkNotNullExpressionValue(th, "it");
    Application application = viewModel.getApplication();
    Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
    // A copy of the current state carries the error message built from the throwable and the
    // application; 151 is passed as the last argument.
    FaceVerificationState copy = FaceVerificationState.copy(currentState, false, false, 0, false, false, true, ViewUtils.getErrorMessage(th, application), null, 151);
    // The field is set before updateState, so later reads of viewModel.state already see the error
    // state.
    faceVerificationViewModel.state = copy;
    faceVerificationViewModel.updateState(copy);
  }

  public ErrorConsumer2(FaceVerificationViewModel faceVerificationViewModel) {
      viewModel = faceVerificationViewModel;
  }
}
