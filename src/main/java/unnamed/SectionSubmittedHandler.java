package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Hands the section state loaded for a verified code to the presenter, without pre-fill data.
 */
public final class SectionSubmittedHandler<T> implements Consumer<ApiResponse<SectionState>> {
    public final VerificationPresenter presenter;

    public SectionSubmittedHandler(VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every response, successful or not, is passed on to handleAssessmentResponse; this handler
     * checks nothing itself.
     */
    @Override
    public void accept(ApiResponse<SectionState> response) {
        VerificationPresenter.handleAssessmentResponse(this.presenter, response, null, 2);
    }
}
