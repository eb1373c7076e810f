/*
 * Names the duration units that date-time field types count in, as twelve shared constants from
 * eras down to millis. With no equals of its own, types compare by identity, and toString gives
 * the plural unit name.
 */
package unnamed;

/** The type of a duration field of the copied Joda-Time chronologies (Joda's DurationFieldType). */
public final class gy4 {
    public static final gy4 e = new gy4("eras");
    public static final gy4 f = new gy4("centuries");
    public static final gy4 g = new gy4("weekyears");
    /**
     * The unit of year, yearOfEra and yearOfCentury in by4.
     */
    public static final gy4 h = new gy4("years");
    public static final gy4 i = new gy4("months");
    public static final gy4 j = new gy4("weeks");
    public static final gy4 k = new gy4("days");
    public static final gy4 l = new gy4("halfdays");
    public static final gy4 m = new gy4("hours");
    public static final gy4 n = new gy4("minutes");
    public static final gy4 o = new gy4("seconds");
    public static final gy4 p = new gy4("millis");

    public final String name;

    public gy4(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
