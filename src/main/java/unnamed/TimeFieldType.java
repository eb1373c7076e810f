/*
 * Names a TimeField's type; toString returns the name, so YEAR_OF_ERA prints as yearOfEra.
 */
package unnamed;

/** The type of a TimeField. */
public final class TimeFieldType {
    public static final TimeFieldType YEAR_OF_ERA = new TimeFieldType("yearOfEra");

    public final String name;

    public TimeFieldType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
