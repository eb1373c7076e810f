/*
 * Turns an error into a WebFormEvent on the pre-form view model.
 */
package unnamed;

import android.app.Application;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer<T> implements Consumer {
    public final PreFormViewModel viewModel;

    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        PreFormViewModel preFormViewModel = this.viewModel;
        Application application = this.viewModel.getApplication();
        // Only the fifth flag is set, and the message is resolved from the throwable using the
        // application context.
        preFormViewModel.postState(new WebFormEvent(false, false, false, false, true, ViewUtils.getErrorMessage(it, application), null));
    }

    public ErrorMessageConsumer(PreFormViewModel viewModel) {
        super();

        this.viewModel = viewModel;
    }
}
