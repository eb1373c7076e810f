package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Runs the view model's current retry action again and remembers it as the last one retried, so
 * repeated retries of the same action are counted.
 */
public final class RetryRunnable implements Runnable {
    public final ProctoringCameraViewModel viewModel;

    public RetryRunnable(ProctoringCameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // last throws NoSuchElementException when retryActions is empty.
        Function0 action = (Function0) CollectionsKt.last(viewModel.retryActions);
        // It is recorded before invoke, so it is kept even if the action throws.
        viewModel.lastRetryAction = action;
        action.invoke();
    }
}
