/*
 * Pairs a PointF array with a separate count, which the constructor does not check against the
 * array length.
 */
package unnamed;

import android.graphics.PointF;

public final class PointsSet {
    public final int count;
    public final PointF[] points;

    public PointsSet(PointF[] points, int count) {
        this.points = points;
        this.count = count;
    }
}
