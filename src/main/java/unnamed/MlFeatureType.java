/*
 * Names three ML feature kinds; the KeepForSdk marks keep the type and the TRANSLATE constant.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum MlFeatureType {
    FACE_DETECTION,
    SMART_REPLY,
    @KeepForSdk
    TRANSLATE;

    private MlFeatureType() {
    }
}
