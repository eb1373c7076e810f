/*
 * Holds a watermark's position as fractions of the frame plus a rotation, with value-based equals,
 * hashCode and toString over all three fields. Rotation can be changed after creation; the
 * positions have no setter but are public fields.
 */
package unnamed;

import androidx.annotation.FloatRange;

public final class WatermarkPosition {
    public double positionX;
    public double positionY;
    public double rotation;

    /**
     * FloatRange only marks the expected 0 to 1 range for tools; the constructor does not check
     * it, and rotation has no stated range.
     */
    public WatermarkPosition(@FloatRange(from = 0.0d, to = 1.0d) double positionX, @FloatRange(from = 0.0d, to = 1.0d) double positionY, double rotation) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.rotation = rotation;
    }

    public final double getX() {
        return this.positionX;
    }

    public final double getY() {
        return this.positionY;
    }

    public final double getRotation() {
        return this.rotation;
    }

    public final void setRotation(double rotation) {
        // Changing rotation changes equals and hashCode, so an instance must not be mutated while
        // it is a key in a hash-based set or map.
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatermarkPosition)) {
            return false;
        }
        WatermarkPosition watermarkPosition = (WatermarkPosition) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal objects always have equal hashes.
        return Double.compare(this.positionX, watermarkPosition.positionX) == 0 && Double.compare(this.positionY, watermarkPosition.positionY) == 0 && Double.compare(this.rotation, watermarkPosition.rotation) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31, so (x, y) and (y, x) usually hash
        // differently.
        return (((Double.hashCode(this.positionX) * 31) + Double.hashCode(this.positionY)) * 31) + Double.hashCode(this.rotation);
    }

    @Override
    public final String toString() {
        // Yields text such as WatermarkPosition(positionX=0.5, positionY=0.25, rotation=90.0).
        StringBuilder b = ViewUtils2.newBuilder1("WatermarkPosition(positionX=");
        b.append(this.positionX);
        b.append(", positionY=");
        b.append(this.positionY);
        b.append(", rotation=");
        b.append(this.rotation);
        b.append(')');
        return b.toString();
    }

}
