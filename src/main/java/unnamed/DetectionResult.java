/*
 * Holds one detection: its index, position, scale, rotation, radius, two landmark lists and three
 * angles. The constructor wraps the landmark arrays as lists and passes each angle through clamp,
 * so an angle outside 0 to 1 is stored as -1.0f.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

public class DetectionResult {

    public int index;
    public PointF position;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float radius;
    public List<Landmark> leftLandmarks;
    public final List<Contour> rightLandmarks;
    public float yaw;
    public float pitch;
    public float roll;

    public DetectionResult(int index, PointF position, float scaleX, float scaleY, float rotation, float radius,
                    float trackId, Landmark[] leftLandmark, Contour[] rightLandmark, float yaw,
                    float pitch, float roll, float confidenceScore) {
        this.index = index;
        this.position = position;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.radius = radius;
        // Arrays.asList returns a fixed-size list backed by the given array, so adding or removing
        // items throws; a null array throws NullPointerException here.
        leftLandmarks = Arrays.asList(leftLandmark);
        rightLandmarks = Arrays.asList(rightLandmark);
        this.yaw = clamp(yaw);
        this.pitch = clamp(pitch);
        this.roll = clamp(roll);
    }

    /** keep the value between 0.0f and 1.0f or return -1.0f*/
    public static float clamp(float degree) {
        // Example: 0.5f stays 0.5f, while 1.2f and -0.1f become -1.0f; NaN fails both comparisons
        // and also becomes -1.0f.
        return (degree >= 0.0f && degree <= 1.0f) ? degree : -1.0f;
    }
}
