package unnamed;

import io.reactivex.functions.Consumer;

public final class DashboardSuccessConsumer<T> implements Consumer {
    public final DashBoardViewModel viewModel;

    public DashboardSuccessConsumer(DashBoardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // Loading and failure are cleared, the message is kept and the zipped data is shown.
        DashBoardViewModel viewModel = this.viewModel;
        // currentState is assigned before publishing, so the next copy starts from what observers
        // saw.
        viewModel.setState(viewModel.currentState = UiState.copy(viewModel.currentState, false, true, false, null, (DashboardData) o, 8));
    }
}
