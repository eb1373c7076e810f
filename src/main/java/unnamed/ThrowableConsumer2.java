/*
 * An RxJava error consumer that casts each item to Throwable and passes it, together with the held
 * CodeVerificationActivity, to that activity's static handleError.
 */
package unnamed;

import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer2<T> implements Consumer {
    public final CodeVerificationActivity activity;

    public ThrowableConsumer2(CodeVerificationActivity codeVerificationActivity) {
        this.activity = codeVerificationActivity;
    }

    @Override
    public void accept(Object it) {
        // A non-Throwable item fails here with a ClassCastException.
        Throwable error = (Throwable) it;
        CodeVerificationActivity.handleError(activity, error);
    }
}
