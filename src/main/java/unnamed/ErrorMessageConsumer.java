package unnamed;

import android.app.Application;

public final class ErrorMessageConsumer<T> implements Consumer {
    public final PreFormViewModel viewModel;

    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        PreFormViewModel preFormViewModel = this.viewModel;
        Application application = this.viewModel.getApplication();
        preFormViewModel.postState(new WebFormEvent(false, false, false, false, false, false, true, ViewUtils.toErrorMessage(it, application), null, 319));
    }

    public ErrorMessageConsumer(PreFormViewModel viewModel) {
        super();

        this.viewModel = viewModel;
    }
}
