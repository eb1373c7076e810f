/*
 * Handles a section result: on success it marks the section completed and moves the flow to its
 * next step; on failure it puts the view model into a completion-failure state carrying an error
 * message built from the response's error.
 */
package unnamed;

import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState;

import io.reactivex.functions.Consumer;

public final class SectionResultConsumer<T> implements Consumer<Object> {
    public final ObjectiveSectionViewModel presenter;

    public SectionResultConsumer(ObjectiveSectionViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        ApiResponse response = (ApiResponse)result;
        if (response.success) {
            // The completed state is set before flow.next(), so whatever runs in the next step
            // already sees the section as completed.
            this.presenter.updateState((BaseSectionState)BaseSectionState.SectionCompletedState.instance);
            this.presenter.flow.next();
        } else {
            // The flow does not advance on failure, so the user stays on the current section.
            this.presenter.updateState((BaseSectionState)(new BaseSectionState.SectionCompleteFailure(ViewUtils.toErrorMessage(response.error))));
        }
    }
}
