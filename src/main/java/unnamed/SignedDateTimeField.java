/*
 * Field built on b that reports values as magnitudes and restores the sign when setting. c returns
 * the absolute value of b.c. y checks the magnitude against 0 to m(), then writes it with the sign
 * b.c currently has for that instant. Most other overrides pass straight to b.
 */
package unnamed;

public class SignedDateTimeField extends m05 {

    public static final ay4 INSTANCE = new SignedDateTimeField();

    public SignedDateTimeField() {
        super(oz4.n0.J, by4.f);
    }

    @Override
    public int o() {
        return 0;
    }

    @Override
    public int m() {
        return b.m();
    }

    @Override
    public fy4 q() {
        return oz4.n0.q;
    }

    @Override
    public long v(final long instant) {
        return b.v(instant);
    }

    @Override
    public long w(final long instant) {
        return b.w(instant);
    }

    @Override
    public long x(final long instant) {
        return b.x(instant);
    }

    @Override
    public int c(final long instant) {
        int value = b.c(instant);
        // If b.c gives -7, c returns 7.
        return (value < 0) ? -value : value;
    }

    @Override
    public long a(final long instant, final int value) {
        return b.a(instant, value);
    }

    @Override
    public long b(final long instant, final long value) {
        return b.b(instant, value);
    }

    @Override
    public long y(final long instant, final int value) {
        Utils.checkValueBounds(this, value, 0, m());
        // Restoring the sign: if b.c(instant) is -3 and value is 7, super.y receives -7.
        return super.y(instant, (b.c(instant) < 0) ? -value : value);
    }
}
