package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;
import com.seltevex.candidate.engageapp.feature.landing.qrverification.QRVerificationActivity;
import com.seltevex.candidate.reliance.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Serves three CodeVerificationActivity buttons. switchId 0 verifies the typed code (an empty
 * field gets the required-field error, no request), 1 opens the QR scanner, 2 closes the "not
 * supported" layout and shows the form again. Other ids throw.
 */
public final class CodeVerificationClickHandler implements View.OnClickListener {

    public final int switchId;
    /**
     * Typed as Object, but every case casts it to CodeVerificationActivity.
     */
    public final Object activity;

    public CodeVerificationClickHandler(int switchId, Object obj) {
        this.switchId = switchId;
        this.activity = obj;
    }

    @Override
    public final void onClick(View v) {
        // switchId picks the action and is set once, at construction.
        switch (this.switchId) {
            case 0: {
                CodeVerificationActivity codeVerificationActivity = (CodeVerificationActivity) activity;
                // Trimmed so that input of only whitespace counts as empty.
                String code = ViewUtils2.getText((AppCompatEditText) codeVerificationActivity._$_findCachedViewById(R$id.tidt_verification), "tidt_verification").trim();
                if (code.isEmpty()) {
                    codeVerificationActivity.showError(codeVerificationActivity.getString(R.string.error_this_field_required));
                    return;
                }
                // The presenter reports loading, then success or failure, to the activity on the
                // main thread; the subscription ends with the activity.
                codeVerificationActivity.addDisposable(Observable.create(new VerificationPresenter(code, codeVerificationActivity, false))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActivityConsumer<>(codeVerificationActivity), new ThrowableConsumer2<>(codeVerificationActivity)));
                return;
            }
            case 1:
                ((CodeVerificationActivity) activity).startActivity(new Intent((CodeVerificationActivity) activity, QRVerificationActivity.class));
                return;
            case 2:
                // The access$ helper reaches a private member of CodeVerificationActivity from
                // outside that class.
                CodeVerificationActivity.access$showVerificationForm((CodeVerificationActivity) activity);
                return;
            default:
                throw null;
        }
    }
}
