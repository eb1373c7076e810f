package unnamed;

/**
 * The Gregorian calendar of the copied Joda-Time fields: n0 is its UTC instance, with its year
 * field J and years duration field q, read from Joda's GregorianChronology.
 */
public final class oz4 {
    /**
     * Built once, in UTC, from Joda's GregorianChronology; J and q both read through it.
     */
    public static final oz4 n0 = new oz4(org.joda.time.chrono.GregorianChronology.getInstanceUTC());

    /** The year field. */
    public final ay4 J;

    /** The years duration field. */
    public final fy4 q;

    public oz4(org.joda.time.Chronology chronology) {
        this.J = new Field(chronology.year());
        this.q = new Duration(chronology.years());
    }

    /** A field of a Joda chronology, as a field of the copies. */
    public static final class Field extends ay4 {
        public final org.joda.time.DateTimeField field;

        public Field(org.joda.time.DateTimeField field) {
            this.field = field;
        }

        @Override
        public long a(long instant, int value) {
            // Joda's add does the arithmetic and its range checks for this field.
            return field.add(instant, value);
        }

        @Override
        public long b(long instant, long value) {
            return field.add(instant, value);
        }

        @Override
        public int c(long instant) {
            return field.get(instant);
        }

        @Override
        public fy4 j() {
            // Duration.of turns a null Joda field into null instead of a wrapper around null.
            return Duration.of(field.getDurationField());
        }

        @Override
        public fy4 k() {
            // Null when the field has no leap duration; Duration.of keeps that null.
            return Duration.of(field.getLeapDurationField());
        }

        @Override
        public int m() {
            return field.getMaximumValue();
        }

        @Override
        public int o() {
            return field.getMinimumValue();
        }

        @Override
        public fy4 q() {
            // Null when the field has no range, as with Joda's year field; callers must expect
            // null.
            return Duration.of(field.getRangeDurationField());
        }

        @Override
        public boolean s(long instant) {
            return field.isLeap(instant);
        }

        @Override
        public boolean t() {
            return field.isLenient();
        }

        @Override
        public long v(long instant) {
            return field.remainder(instant);
        }

        @Override
        public long w(long instant) {
            return field.roundCeiling(instant);
        }

        @Override
        public long x(long instant) {
            return field.roundFloor(instant);
        }

        @Override
        public long y(long instant, int value) {
            // Joda's set throws IllegalFieldValueException when value is outside the field's
            // range.
            return field.set(instant, value);
        }

        @Override
        public String toString() {
            return field.toString();
        }
    }

    /** A duration field of a Joda chronology, as a duration field of the copies. */
    public static final class Duration extends fy4 {
        public final org.joda.time.DurationField field;

        public Duration(org.joda.time.DurationField field) {
            this.field = field;
        }

        public static Duration of(org.joda.time.DurationField field) {
            // Passes null through, so a field Joda lacks stays null for callers that check for
            // null.
            return field == null ? null : new Duration(field);
        }

        @Override
        public boolean j() {
            // Precise means every unit has the same length in milliseconds, the length h gives.
            return field.isPrecise();
        }

        @Override
        public long h() {
            // For an imprecise field this is Joda's average unit length, not an exact one.
            return field.getUnitMillis();
        }

        @Override
        public String toString() {
            return field.toString();
        }
    }
}
