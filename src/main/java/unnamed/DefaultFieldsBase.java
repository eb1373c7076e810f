/*
 * Supplies default implementations for overridden accessors. Each fy4 accessor returns b15.l of
 * one gy4 constant, and each ay4 accessor returns a15.B of one by4 constant paired with one of
 * those fy4 accessors. Several ay4 accessors share an fy4; for example, c, d, p and q all pass r.
 * The two long-returning methods k and l build a value from zero by passing it through y of a
 * fixed sequence of ay4 accessors, each step consuming the previous result.
 */
package unnamed;

import java.io.Serializable;

public abstract class DefaultFieldsBase extends yx4 implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across class changes; altering it makes
     * earlier serialized forms fail to deserialize.
     */
    public static final long serialVersionUID = -7310865996721419676L;

    @Override
    public ay4 A() {
        // Shares its second argument with B, so both are built from the same gy4 constant through
        // C.
        return a15.B(by4.x, C());
    }

    @Override
    public ay4 B() {
        return a15.B(by4.y, C());
    }

    @Override
    public fy4 C() {
        return b15.l(gy4.o);
    }

    @Override
    public ay4 D() {
        return a15.B(by4.o, E());
    }

    @Override
    public fy4 E() {
        return b15.l(gy4.j);
    }

    @Override
    public ay4 F() {
        return a15.B(by4.n, H());
    }

    @Override
    public ay4 G() {
        return a15.B(by4.m, H());
    }

    @Override
    public fy4 H() {
        return b15.l(gy4.g);
    }

    @Override
    public ay4 K() {
        return a15.B(by4.i, N());
    }

    @Override
    public ay4 L() {
        return a15.B(by4.h, N());
    }

    @Override
    public ay4 M() {
        return a15.B(by4.f, N());
    }

    @Override
    public fy4 N() {
        return b15.l(gy4.h);
    }

    @Override
    public fy4 a() {
        return b15.l(gy4.f);
    }

    @Override
    public ay4 b() {
        return a15.B(by4.g, a());
    }

    @Override
    public ay4 c() {
        return a15.B(by4.t, r());
    }

    @Override
    public ay4 d() {
        return a15.B(by4.s, r());
    }

    @Override
    public ay4 e() {
        return a15.B(by4.l, h());
    }

    @Override
    public ay4 f() {
        return a15.B(by4.p, h());
    }

    @Override
    public ay4 g() {
        return a15.B(by4.j, h());
    }

    @Override
    public fy4 h() {
        return b15.l(gy4.k);
    }

    @Override
    public ay4 i() {
        return a15.B(by4.e, j());
    }

    @Override
    public fy4 j() {
        return b15.l(gy4.e);
    }

    // Starts from zero and sets each field in turn.
    @Override
    public long k(int year, int monthOfYear, int dayOfMonth, int millisOfDay) throws IllegalArgumentException {
        // Each step takes the previous step's result, so the order K, y, e, t is part of the
        // outcome; an exception from any y call propagates, and no partial value is returned.
        long instant = 0;
        instant = K().y(instant, year);
        instant = y().y(instant, monthOfYear);
        instant = e().y(instant, dayOfMonth);
        instant = t().y(instant, millisOfDay);
        return instant;
    }

    @Override
    public long l(
            int year, int monthOfYear, int dayOfMonth,
            int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond) throws IllegalArgumentException {
        // Same chain as k, except the final single step is replaced by four steps through p, w, B
        // and u, so seven calls run in order on one accumulating long.
        long instant = 0;
        instant = K().y(instant, year);
        instant = y().y(instant, monthOfYear);
        instant = e().y(instant, dayOfMonth);
        instant = p().y(instant, hourOfDay);
        instant = w().y(instant, minuteOfHour);
        instant = B().y(instant, secondOfMinute);
        instant = u().y(instant, millisOfSecond);
        return instant;
    }

    @Override
    public ay4 n() {
        return a15.B(by4.q, o());
    }

    @Override
    public fy4 o() {
        return b15.l(gy4.l);
    }

    @Override
    public ay4 p() {
        return a15.B(by4.u, r());
    }

    @Override
    public ay4 q() {
        return a15.B(by4.r, r());
    }

    @Override
    public fy4 r() {
        return b15.l(gy4.m);
    }

    @Override
    public fy4 s() {
        return b15.l(gy4.p);
    }

    @Override
    public ay4 t() {
        return a15.B(by4.z, s());
    }

    @Override
    public ay4 u() {
        return a15.B(by4.A, s());
    }

    @Override
    public ay4 v() {
        return a15.B(by4.v, x());
    }

    @Override
    public ay4 w() {
        return a15.B(by4.w, x());
    }

    @Override
    public fy4 x() {
        return b15.l(gy4.n);
    }

    @Override
    public ay4 y() {
        return a15.B(by4.k, z());
    }

    @Override
    public fy4 z() {
        return b15.l(gy4.i);
    }

}
