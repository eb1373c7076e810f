package unnamed;

import com.seltevex.candidate.engageapp.CandidateApplication;

public final class ErrorConsumer4<T> implements ActionConsumer {
    public final AutomatedSectionViewModel target;

    public ErrorConsumer4(AutomatedSectionViewModel target) {
        this.target = target;
    }

    @Override
    public void accept(Object param) {
        Throwable error = (Throwable)param;
        AppLog.logger.error(error);
        NullChecks.checkValueNotNull(error, "");
        this.target.pauseSection(ViewUtils.errorMessage(error, CandidateApplication.Accessors.getAppContext()));
    }
}
