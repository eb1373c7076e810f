/*
 * A base for fields that change only part of another field's behaviour: every abstract operation
 * of ay4 goes straight to the wrapped field b, and subclasses override what they alter. s and k
 * are not forwarded, so ay4's defaults (false, null) apply unless a subclass forwards them, as o05
 * and s05 do.
 */
package unnamed;

/** A field that works through the field it wraps, b, under its own type a (Joda's DecoratedDateTimeField). */
public abstract class m05 extends ay4 {
    public final by4 a;
    public final ay4 b;

    public m05(ay4 field, by4 type) {
        // Only the field must be non-null. The type may be null, as s05's two-argument constructor
        // passes it.
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.a = type;
        this.b = field;
    }

    @Override
    public long a(long instant, int value) {
        return b.a(instant, value);
    }

    @Override
    public long b(long instant, long value) {
        return b.b(instant, value);
    }

    @Override
    public int c(long instant) {
        return b.c(instant);
    }

    @Override
    public fy4 j() {
        return b.j();
    }

    @Override
    public int m() {
        return b.m();
    }

    @Override
    public int o() {
        return b.o();
    }

    @Override
    public fy4 q() {
        return b.q();
    }

    @Override
    public boolean t() {
        return b.t();
    }

    @Override
    public long x(long instant) {
        return b.x(instant);
    }

    @Override
    public long y(long instant, int value) {
        return b.y(instant, value);
    }

    @Override
    public String toString() {
        // The type a is used only here, to name the field.
        return "DateTimeField[" + a + ']';
    }
}
