/*
 * Names the field types of the date-time fields and pairs each with the gy4 duration type of its
 * unit. Each standard type is one shared static instance of the nested class a. Since there is no
 * equals of its own, two types match only when they are the same object, and toString gives back
 * the name.
 */
package unnamed;

/** The type of a date-time field of the copied Joda-Time chronologies (Joda's DateTimeFieldType). */
public abstract class by4 {
    /**
     * Several types share a unit: year, yearOfEra and yearOfCentury all count in gy4.h (years),
     * while the two weekyear types use gy4.g (weekyears).
     */
    public static final by4 e = new a("era", gy4.e);
    public static final by4 f = new a("yearOfEra", gy4.h);
    public static final by4 g = new a("centuryOfEra", gy4.f);
    public static final by4 h = new a("yearOfCentury", gy4.h);
    public static final by4 i = new a("year", gy4.h);
    public static final by4 j = new a("dayOfYear", gy4.k);
    public static final by4 k = new a("monthOfYear", gy4.i);
    public static final by4 l = new a("dayOfMonth", gy4.k);
    public static final by4 m = new a("weekyearOfCentury", gy4.g);
    public static final by4 n = new a("weekyear", gy4.g);
    public static final by4 o = new a("weekOfWeekyear", gy4.j);
    /**
     * dayOfWeek counts in days (gy4.k), as dayOfYear and dayOfMonth do, not in weeks.
     */
    public static final by4 p = new a("dayOfWeek", gy4.k);
    public static final by4 q = new a("halfdayOfDay", gy4.l);
    public static final by4 r = new a("hourOfHalfday", gy4.m);
    public static final by4 s = new a("clockhourOfHalfday", gy4.m);
    public static final by4 t = new a("clockhourOfDay", gy4.m);
    public static final by4 u = new a("hourOfDay", gy4.m);
    public static final by4 v = new a("minuteOfDay", gy4.n);
    public static final by4 w = new a("minuteOfHour", gy4.n);
    public static final by4 x = new a("secondOfDay", gy4.o);
    public static final by4 y = new a("secondOfMinute", gy4.o);
    public static final by4 z = new a("millisOfDay", gy4.p);
    public static final by4 A = new a("millisOfSecond", gy4.p);

    public final String name;

    public by4(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** A standard field type, with the duration type of its unit in C. */
    public static final class a extends by4 {
        /**
         * The unit's duration type, set once at construction; every constant above passes one of
         * gy4's shared instances here.
         */
        public final gy4 C;

        public a(String name, gy4 unitType) {
            super(name);
            this.C = unitType;
        }
    }
}
