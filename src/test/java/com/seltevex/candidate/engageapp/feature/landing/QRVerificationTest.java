/*
 * Tests the QR screen reached from the code screen's scan link. There is no camera: the ZBar
 * scanner view placed in the screen's container is handed the text directly through onCodeRead.
 * The read code then goes through the same verification as a typed one. A wrong code shows the
 * server's message as a toast and leaves the scanner able to read again.
 */
package com.seltevex.candidate.engageapp.feature.landing;

import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static com.seltevex.candidate.engageapp.feature.landing.LandingFlows.codeVerificationIntent;
import static com.seltevex.candidate.engageapp.SignedIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.feature.landing.qrverification.QRVerificationActivity;
import com.seltevex.candidate.reliance.R;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7: the QR screen, opened from the code screen's "scan" link. The camera is a device: the
 * scanner stand-in is handed the text a QR code would hold.
 */
@RunWith(RobolectricTestRunner.class)
public class QRVerificationTest {
    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void aScannedAccessCodeEntersItsAssessment() {
        ZBarScannerView scanner = scanner(open());
        // onCodeRead is the scanner's callback for decoded text, so calling it plays a successful
        // scan.
        scanner.onCodeRead("RET301A");
        assertEquals(SessionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsToldAndTheScannerReadsAgain() {
        QRVerificationActivity screen = open();
        ZBarScannerView scanner = scanner(screen);
        scanner.onCodeRead("NOPE999");
        // The toast appears only after the server answers, hence the wait.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The code you entered is invalid.", ShadowToast.getTextOfLatestToast());

        // A second read on the same scanner view is accepted, which shows the screen went back to
        // scanning after the failure.
        scanner.onCodeRead("RET301A");
        assertEquals(SessionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static QRVerificationActivity open() {
        // The camera permission is granted before the screen is built, since the scanner is
        // expected inside container_scanner as soon as setup returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CodeVerificationActivity code = Robolectric.buildActivity(CodeVerificationActivity.class, codeVerificationIntent()).setup().get();
        code.findViewById(R.id.tv_scan_qr).performClick();
        // The scan link starts the QR screen from the code activity, so that activity's own shadow
        // holds the started intent.
        Intent next = shadowOf(code).getNextStartedActivity();
        assertEquals(QRVerificationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(QRVerificationActivity.class, next).setup().get();
    }

    private static ZBarScannerView scanner(QRVerificationActivity screen) {
        // The scanner is taken as the container's first child, and any other view there makes this
        // cast fail.
        return (ZBarScannerView) ((ViewGroup) screen.findViewById(R.id.container_scanner)).getChildAt(0);
    }
}
