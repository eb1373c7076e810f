/*
 * Routes a click to one of two actions on a QRVerificationActivity, chosen by the id fixed at
 * construction, so one listener class can serve both views.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.feature.landing.qrverification.QRVerificationActivity;

/**
 * switchId 0 finishes the QRVerificationActivity and 1 calls showVerificationGroup on it. Any other id
 * throws NullPointerException from throw null.
 */
public final class QrVerificationClickListener implements View.OnClickListener {

    public final int switchId;
    /**
     * Held as Object and cast only when clicked, so a wrong type surfaces as ClassCastException at
     * click time rather than at construction.
     */
    public final Object activity;

    public QrVerificationClickListener(int switchId, Object obj) {
        this.switchId = switchId;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.switchId) {
            case 0:
                ((QRVerificationActivity) activity).finish();
                return;
            case 1:
                QRVerificationActivity.showVerificationGroup((QRVerificationActivity) activity);
                return;
            default:
                throw null;
        }
    }
}
