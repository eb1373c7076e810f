/*
 * Handles an error from an RxJava stream by logging it and pausing the view model's section with a
 * user-facing message built from the throwable and the app context.
 */
package unnamed;

import com.seltevex.candidate.engageapp.CandidateApplication;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorConsumer4<T> implements Consumer {
    public final AutomatedSectionViewModel target;

    public ErrorConsumer4(AutomatedSectionViewModel target) {
        this.target = target;
    }

    @Override
    public void accept(Object param) {
        Throwable error = (Throwable)param;
        Timber.e(error);
        Intrinsics.checkNotNullExpressionValue(error, "");
        // The cast to Throwable comes first, so any other input type fails before the section is
        // paused.
        this.target.pauseSection(ViewUtils.getErrorMessage(error, CandidateApplication.Accessors.getAppContext()));
    }
}
