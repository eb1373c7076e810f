/*
 * Dedicated handler thread for a barcode scanner view, named "CameraHandlerThread".
 */
package unnamed;

import android.os.HandlerThread;

import me.dm7.barcodescanner.core.BarcodeScannerView;

public class CameraHandlerThread extends HandlerThread {
    public BarcodeScannerView scannerView;

    public CameraHandlerThread(BarcodeScannerView scannerView) {
        super("CameraHandlerThread");
        this.scannerView = scannerView;
        // Starting the thread in the constructor means its looper is usable as soon as
        // construction returns.
        start();
    }
}
