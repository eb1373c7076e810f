package unnamed;

/** The wrapped field under another type, with its own range duration when given (Joda's DelegatedDateTimeField). */
public final class o05 extends m05 {
    public final fy4 rangeField;

    public o05(ay4 field, fy4 rangeField, by4 type) {
        super(field, type);
        this.rangeField = rangeField;
    }

    @Override
    public fy4 q() {
        // A null range field falls back to the wrapped field's range.
        return rangeField != null ? rangeField : super.q();
    }

    @Override
    public boolean s(long instant) {
        // Leap questions go straight to the wrapped field.
        return b.s(instant);
    }

    @Override
    public fy4 k() {
        return b.k();
    }

    @Override
    public long v(long instant) {
        return b.v(instant);
    }

    @Override
    public long w(long instant) {
        return b.w(instant);
    }
}
