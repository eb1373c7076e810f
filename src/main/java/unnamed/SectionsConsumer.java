package unnamed;

import com.seltevex.candidate.reliance.R;

import java.util.Collection;
import java.util.List;

public final class SectionsConsumer<T> implements ValueConsumer {

    public final JobAppliedDetailViewModel owner;

    public SectionsConsumer(JobAppliedDetailViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void accept(Object value) {
        ApiResponse it = (ApiResponse) value;
        SectionViewState state;
        if (it.success) {
            if (!((Collection) it.data).isEmpty()) {
                state = SectionViewState.copy(this.owner.viewState, false, true, false, null, ((List) it.data).get(0), 12);
            } else {
                state = SectionViewState.copy(this.owner.viewState, false, false, true, ViewUtils.stringOf(R.string.msg_unable_to_load_sections, null, 1), null, 18);
            }

        } else {
            state = SectionViewState.copy(owner.viewState, false, false, true, ViewUtils.errorMessageOf(it.error), null, 18);
        }

        owner.viewState = state;
        owner.postState(owner.viewState);
    }
}
