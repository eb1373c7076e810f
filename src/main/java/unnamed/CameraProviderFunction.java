/*
 * Function that casts its argument to CameraX, which throws if it is another type, and otherwise
 * ignores it, returning the static ProcessCameraProvider.sAppInstance. One shared instance is
 * exposed through INSTANCE, and the constructor is private.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class CameraProviderFunction implements Function {
    public static final CameraProviderFunction INSTANCE = new CameraProviderFunction();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        CameraX cameraX = (CameraX) obj;
        ProcessCameraProvider processCameraProvider = ProcessCameraProvider.sAppInstance;
        return processCameraProvider;
    }

    private CameraProviderFunction() {
    }
}
