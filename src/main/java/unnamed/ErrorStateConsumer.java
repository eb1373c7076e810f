package unnamed;

import android.app.Application;

public final class ErrorStateConsumer<T> implements Consumer {
    public final BaseViewModel viewModel;

    @Override
    public void accept(Object o) {
      // Switch the current state to the error state with a message for the throwable
      BaseViewModel viewModel = this.viewModel;
      // Reads the state from the view model field, not from the local copy, so it builds on
      // whatever was last published.
      UiState uiState = viewModel.uiState;
      Application application = this.viewModel.getApplication();
      // The new state is assigned to the field before it is published, so readers of uiState see
      // it at once.
      viewModel.publishState(viewModel.uiState =
        UiState.copy$default(uiState, false, false, true, ViewUtils.getErrorMessage((Throwable)o, application), null, 18)
      );
    }

    public ErrorStateConsumer(BaseViewModel viewModel) {
      this.viewModel = viewModel;
    }
}
