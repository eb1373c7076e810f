package unnamed;

/** A duration field whose unit is a fixed multiple of the wrapped field's unit (Joda's ScaledDurationField). */
public final class ScaledDurationField extends fy4 {
    public final fy4 field;
    public final gy4 type;
    public final int scalar;

    public ScaledDurationField(fy4 field, gy4 type, int scalar) {
        // 0 would make every value zero and 1 would match the wrapped field, so both are refused;
        // negative scalars are accepted.
        if (scalar == 0 || scalar == 1) {
            throw new IllegalArgumentException("The scalar must not be 0 or 1");
        }
        this.field = field;
        this.type = type;
        this.scalar = scalar;
    }

    @Override
    public boolean j() {
        return field.j();
    }

    @Override
    public long h() {
        // Scaled by scalar: a wrapped value of 5 with scalar 3 gives 15.
        return field.h() * scalar;
    }

    @Override
    public String toString() {
        return "DurationField[" + type + ']';
    }
}
