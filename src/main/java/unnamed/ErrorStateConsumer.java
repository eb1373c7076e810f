/*
 * Acts as an RxJava consumer that takes a Throwable and moves the dashboard view model into an
 * error UI state built from its current state.
 */
package unnamed;

import android.app.Application;

import io.reactivex.functions.Consumer;

public final class ErrorStateConsumer<T> implements Consumer {
    public final DashBoardViewModel viewModel;

    @Override
    public void accept(Object o) {
      // Switch the current state to the error state with a message for the throwable
      DashBoardViewModel viewModel = this.viewModel;
      UiState uiState = viewModel.currentState;
      Application application = this.viewModel.getApplication();
      // The copy is stored in currentState before setState runs, so later copies start from it.
      // The cast means a non-Throwable input throws ClassCastException.
      viewModel.setState(viewModel.currentState =
        UiState.copy(uiState, false, false, true, ViewUtils.getErrorMessage((Throwable)o, application), null, 18)
      );
    }

    public ErrorStateConsumer(DashBoardViewModel viewModel) {
      this.viewModel = viewModel;
    }
}
