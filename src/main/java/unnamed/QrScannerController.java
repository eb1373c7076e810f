/*
 * Builds and styles a ZBar scanner view, sets it up and starts the camera as part of construction.
 * startCamera picks a camera, opens it and registers this object as the result handler.
 * handleResult then passes each decoded result to the ScanResultListener. releaseCamera stops the
 * view's camera, and startCamera can be called again afterwards to resume scanning.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;

import androidx.core.content.ContextCompat;

import com.seltevex.candidate.reliance.R;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class QrScannerController implements ZBarScannerView.ResultHandler {

    public Context context;

    public ScanResultListener listener;

    public ZBarScannerView scannerView;

    public QrScannerController(Context context, ScanResultListener listener) {
        this.context = context;
        this.listener = listener;
        scannerView = new ZBarScannerView(this.context);

        scannerView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorBlack));
        scannerView.setBorderColor(ContextCompat.getColor(this.context, R.color.seltevex_blue));
        scannerView.setLaserColor(ContextCompat.getColor(this.context, R.color.seltevex_blue));
        scannerView.setMaskColor(ContextCompat.getColor(this.context, R.color.seltevex_qr_background_color));
        scannerView.setBorderStrokeWidth(13);
        scannerView.setSquareViewFinder(true);

        scannerView.setupScanner();
        scannerView.setAutoFocus(true);
        startCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // A null result throws before it reaches the listener.
        if (rawResult == null) {
            throw new NullPointerException();
        }
        listener.onScanResult(rawResult);
    }

    public final void startCamera() {
        BarcodeScannerView view = scannerView;
        // use the first back-facing camera, otherwise the last camera checked
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = 0;
        // With two cameras, camera 0 front-facing and camera 1 back-facing (facing 0), the loop
        // stops at 1. With two front cameras it falls back to lastCameraId 1. With no cameras, -1
        // reaches view.startCamera.
        int lastCameraId = -1;
        while (true) {
            if (cameraId >= numberOfCameras) {
                cameraId = lastCameraId;
                break;
            }
            Camera.getCameraInfo(cameraId, info);
            if (info.facing == 0) {
                break;
            }
            lastCameraId = cameraId;
            cameraId++;
        }
        // The view opens the camera on its handler thread, created once and reused until
        // releaseCamera clears it.
        view.startCamera(cameraId);
        // Registering after startCamera means results are delivered to this controller from then
        // on.
        scannerView.setResultHandler(this);
    }

    public final void releaseCamera() {
        BarcodeScannerView view = scannerView;
        // stops the preview, releases the camera and quits the handler thread
        view.stopCamera();
    }

    public interface ScanResultListener {
        void onScanResult(Result rawResult);
    }
}
