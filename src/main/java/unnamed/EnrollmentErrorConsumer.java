package unnamed;

import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import io.reactivex.functions.Consumer;

/**
 * The photo ID enrollment request failed (no answer from the API): an error state with the
 * failure's text.
 */
public final class EnrollmentErrorConsumer<T> implements Consumer<Throwable> {
    public final PhotoRegistrationViewModel viewModel;

    public EnrollmentErrorConsumer(PhotoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        PhotoRegistrationState state = new PhotoRegistrationState(false, false, false, false, true,
                new Message(throwable.getMessage(), R.string.proview_something_went_wrong_please_try_again), throwable);
        // State is set before posting, so viewModel.state shows the error even before observers
        // run.
        viewModel.state = state;
        // postValue rather than setValue, because the failure can arrive off the main thread.
        viewModel.getStateLiveData().postValue(state);
    }
}
