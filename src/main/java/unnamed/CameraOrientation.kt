/*
 * Turns the display's current rotation and a camera's sensor orientation into a quarter-turn index
 * from 0 to 3. It uses a display-rotation-to-degrees table that the companion object builds once.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.SparseIntArray
import android.view.Surface

import androidx.annotation.RequiresApi

class CameraOrientation {
    companion object {
        /**
         * Filled by the init block before any call reads it. SparseIntArray.get returns 0 for a
         * rotation that is not in the table.
         */
        private val rotationMap = SparseIntArray()

        init {
            rotationMap.append(Surface.ROTATION_0, 90)
            rotationMap.append(Surface.ROTATION_90, 0)
            rotationMap.append(Surface.ROTATION_180, 270)
            rotationMap.append(Surface.ROTATION_270, 180)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun getImageRotation(cameraId: String, activity: Activity, application: Context): Int {
            val rotation = activity.windowManager.defaultDisplay.rotation
            val rotationDegrees = rotationMap.get(rotation)
            val captureOrientation: Int

            // Sensor orientation plus mapped display rotation, offset by 270 degrees
            val tempOrientation =
                ((application.getSystemService(Context.CAMERA_SERVICE) as CameraManager).getCameraCharacteristics(
                    cameraId
                )
                    .get(CameraCharacteristics.SENSOR_ORIENTATION)!! + rotationDegrees + 270) % 360

            // Map the angle in degrees to a quarter-turn index
            captureOrientation = when (tempOrientation) {
                // Example: sensor 90 with ROTATION_0 gives (90 + 90 + 270) % 360 = 90, which is
                // index 1. The double-bang throws if the camera reports no orientation.
                0 -> 0
                90 -> 1
                180 -> 2
                270 -> 3
                else -> 0
            }
            return captureOrientation
        }
    }
}
