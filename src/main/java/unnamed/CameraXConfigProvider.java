/*
 * Supplies one fixed CameraXConfig to CameraX. Each getCameraXConfig call passes the stored config
 * to CameraX.f and then returns that same instance.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig cameraXConfig;

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.cameraXConfig = cameraXConfig;
    }

    @Override
    public final androidx.camera.core.CameraXConfig getCameraXConfig() {
        CameraXConfig cameraXConfig = this.cameraXConfig;
        CameraX.f(cameraXConfig);
        return cameraXConfig;
    }
}
