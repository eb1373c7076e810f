/*
 * Forwards each value emitted by an RxJava stream to the code verification activity's verify-state
 * handler, casting it to ContinueState, so a value of any other type fails the cast.
 */
package unnamed;

import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;

import io.reactivex.functions.Consumer;

public final class ActivityConsumer<T> implements Consumer {
    public final CodeVerificationActivity activity;

    @Override
    public void accept(Object state) {
        Intrinsics.checkExpressionValueIsNotNull(state, "it");
        CodeVerificationActivity.handleVerifyState(activity, (ContinueState) state);
    }

    public ActivityConsumer(CodeVerificationActivity activity) {
        this.activity = activity;
    }
}
