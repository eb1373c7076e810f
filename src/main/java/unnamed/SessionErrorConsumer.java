package unnamed;

import io.reactivex.functions.Consumer;

/** A details load that failed ends the next-section load as AssessmentLoadCallback.onFailure. */
public final class SessionErrorConsumer implements Consumer<Throwable> {
    public final AssessmentLoadCallback callback;

    public SessionErrorConsumer(AssessmentLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        // The throwable is handed on unchanged; nothing is mapped to a user message here.
        this.callback.onFailure(throwable);
    }
}
