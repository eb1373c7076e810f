package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.seltevex.candidate.engageapp.feature.landing.qrverification.QRVerificationActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.dm7.barcodescanner.zbar.Result;

/**
 * What the QR screen does with a scanned code. A link is opened where it points; anything else is
 * an access code, verified like a typed one, with its states and errors handed to the screen on
 * the main thread. The scanner stays paused until the screen resumes it after the outcome.
 */
public final class ScanResultHandler implements QrScannerController.ScanResultListener {
    public final QRVerificationActivity activity;

    public ScanResultHandler(QRVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanResult(Result rawResult) {
        String code = rawResult.getContents();
        // A link leaves the app through ACTION_VIEW and is never verified as a code. With no app
        // to handle it, startActivity throws ActivityNotFoundException.
        if (QRVerificationActivity.matchesLink(activity, code)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(code)));
            return;
        }
        // Verification runs on an io thread. The state and error callbacks run on the main thread,
        // where the activity may be touched.
        activity.addDisposable(Observable.create(new VerificationPresenter(code, activity, false))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> QRVerificationActivity.handleVerificationState(activity, state),
                        error -> QRVerificationActivity.handleVerificationError(activity, error)));
    }
}
