/*
 * Holds an Android Camera together with an integer camera id, both fixed at construction.
 */
package unnamed;

import android.hardware.Camera;

import androidx.annotation.NonNull;

public class CameraWrapper {
    public final Camera camera;
    public final int cameraId;

    public CameraWrapper(@NonNull Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
