/*
 * Turns each API response into a new JobListState for the owning view model and posts it. A
 * non-empty success yields its first item, an empty success a load-sections message, and a failure
 * an error message.
 */
package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;
import com.seltevex.candidate.reliance.R;

import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class SectionsConsumer<T> implements Consumer<Object> {

    public final JobAppliedDetailViewModel owner;

    public SectionsConsumer(JobAppliedDetailViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void accept(Object value) {
        // value must be an ApiResponse whose data is a List, or the casts throw
        // ClassCastException.
        ApiResponse it = (ApiResponse) value;
        JobListState state;
        if (it.success) {
            if (!((Collection) it.data).isEmpty()) {
                state = JobListState.copy(this.owner.viewState, false, true, false, null, ((List) it.data).get(0), 12);
            } else {
                state = JobListState.copy(this.owner.viewState, false, false, true, new Message(null, R.string.msg_unable_to_load_sections), null, 18);
            }

        } else {
            state = JobListState.copy(owner.viewState, false, false, true, ViewUtils.toErrorMessage(it.error), null, 18);
        }

        // viewState is updated before posting so the next copy starts from this state.
        owner.viewState = state;
        owner.postState(owner.viewState);
    }
}
