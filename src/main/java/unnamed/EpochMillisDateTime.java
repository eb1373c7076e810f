package unnamed;

import java.io.Serializable;

/**
 * This is an immutable instant held as epoch milliseconds; every accessor reads the one stored
 * value.
 */
public final class EpochMillisDateTime extends ty4 implements ny4, Serializable {

    public static final long serialVersionUID = 3299096530934209741L;
    public final long millis;

    public EpochMillisDateTime() {
        // The no-argument constructor captures the current time once, at construction.
        this.millis = cy4.a();
    }

    @Override
    public long G() {
        return this.millis;
    }

    @Override
    public zx4 g() {
        return new zx4(this.millis, pz4.Q());
    }

    @Override
    public yx4 i() {
        return pz4.P;
    }

    public EpochMillisDateTime(long millis) {
        this.millis = millis;
    }

    @Override
    public EpochMillisDateTime u0() {
        // The value is immutable, so returning this is enough.
        return this;
    }
}
