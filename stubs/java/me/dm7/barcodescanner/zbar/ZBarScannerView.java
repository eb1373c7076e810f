package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.BarcodeScannerView;

/**
 * Stand-in for ZBar's scanner view (barcodescanner zbar 1.9.8), whose class loads the native
 * decoder libraries (libiconv, libzbarjni) built for Android devices only, so it can't be loaded
 * on the JVM that runs the app here. The camera side is the library's own BarcodeScannerView;
 * preview frames are not decoded. A code the camera would read is handed in through
 * {@link #onCodeRead(String)}, which does what the real view does with a decoded frame: it stops
 * the preview and passes the result to the handler, once, until resumeCameraPreview sets a
 * handler again.
 */
public class ZBarScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler mResultHandler;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    /** The real view configures its native image scanner here; there is none to configure. */
    public void setupScanner() {
    }

    /** Frames are not decoded here; codes come in through onCodeRead. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
        super.resumeCameraPreview();
    }

    /**
     * The camera read contents: with a handler set, the preview stops and the handler gets the
     * result; without one (a code is being handled) the read is dropped.
     */
    public void onCodeRead(String contents) {
        ResultHandler handler = mResultHandler;
        if (handler == null) {
            return;
        }
        mResultHandler = null;
        stopCameraPreview();
        Result result = new Result();
        result.setContents(contents);
        // Every read is reported as QRCODE; the real view reports the format ZBar decoded.
        result.setBarcodeFormat(BarcodeFormat.QRCODE);
        handler.handleResult(result);
    }
}
