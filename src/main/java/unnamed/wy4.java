package unnamed;

/**
 * A chronology assembled from the fields of a base chronology d, which a subclass may replace in
 * O; e is the parameter it was made with (Joda's AssembledChronology).
 */
public abstract class wy4 extends DefaultFieldsBase {
    public final yx4 d;
    public final Object e;
    public final a fields;

    public wy4(yx4 base, Object param) {
        this.d = base;
        this.e = param;
        a fields = new a();
        // With no base, the fields start null and only O's choices are set; the rest fall back to
        // DefaultFieldsBase.
        if (base != null) {
            fields.k = base.a();
            fields.l = base.j();
            fields.B = base.F();
            fields.C = base.G();
            fields.E = base.K();
            fields.F = base.M();
            fields.G = base.L();
            fields.H = base.b();
            fields.I = base.i();
        }
        // O runs before this.fields is set and before any subclass constructor body. It sees d and
        // e, and changes only the a it is passed.
        O(fields);
        // Assigned after O, so the getters below never see a half-assembled set.
        this.fields = fields;
    }

    /** Sets the fields this chronology replaces (assemble). */
    public abstract void O(a fields);

    @Override
    public Zone m() {
        yx4 base = d;
        // No base means no zone, so m gives null.
        return base != null ? base.m() : null;
    }

    @Override
    public fy4 a() {
        // A null field, from O or from the base, falls back to DefaultFieldsBase's.
        return fields.k != null ? fields.k : super.a();
    }

    @Override
    public fy4 j() {
        return fields.l != null ? fields.l : super.j();
    }

    @Override
    public ay4 F() {
        return fields.B != null ? fields.B : super.F();
    }

    @Override
    public ay4 G() {
        return fields.C != null ? fields.C : super.G();
    }

    @Override
    public ay4 K() {
        return fields.E != null ? fields.E : super.K();
    }

    @Override
    public ay4 M() {
        return fields.F != null ? fields.F : super.M();
    }

    @Override
    public ay4 L() {
        return fields.G != null ? fields.G : super.L();
    }

    @Override
    public ay4 b() {
        return fields.H != null ? fields.H : super.b();
    }

    @Override
    public ay4 i() {
        return fields.I != null ? fields.I : super.i();
    }

    /** The fields being assembled. */
    public static final class a {
        /** centuries */
        public fy4 k;
        /** eras */
        public fy4 l;
        /** weekyear */
        public ay4 B;
        /** weekyearOfCentury */
        public ay4 C;
        /** year */
        public ay4 E;
        /** yearOfEra */
        public ay4 F;
        /** yearOfCentury */
        public ay4 G;
        /** centuryOfEra */
        public ay4 H;
        /** era */
        public ay4 I;
    }
}
