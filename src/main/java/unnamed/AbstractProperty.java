/*
 * Reads one datetime field through a Stub: each accessor casts this to Stub and passes its
 * dateTime.instant to its chronology, so value, full text and short text all describe the same
 * instant. Equality and hashing combine the field value, the type from chronology.getType() and
 * the dateTime's calendar, while toString shows only the chronology's name.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;

/**
 * Base for properties of a datetime field; the only implementation is
 * {@code unnamed.Stub}, which every method casts {@code this} to.
 */
public abstract class AbstractProperty implements Serializable {
    public static final long serialVersionUID = 1971226328211649661L;

    /**
     * Nothing is cached; each call asks the chronology for the field at the instant.
     */
    public int getValue() {
        unnamed.Stub stub = (unnamed.Stub) this;
        return stub.chronology.get(stub.dateTime.instant);
    }

    public String getAsText(Locale locale) {
        unnamed.Stub stub = (unnamed.Stub) this;
        return stub.chronology.getAsText(stub.dateTime.instant, locale);
    }

    public String getAsShortText(Locale locale) {
        unnamed.Stub stub = (unnamed.Stub) this;
        return stub.chronology.getAsShortText(stub.dateTime.instant, locale);
    }

    /**
     * Returns the field type from chronology.getType(); equals and hashCode use it to tell fields
     * apart.
     */
    public DateTimeFieldType2 getChronology() {
        return ((unnamed.Stub) this).chronology.getType();
    }

    @Override
    public boolean equals(Object property) {
        if (this == property) {
            return true;
        } else if (property instanceof AbstractProperty == false) {
            return false;
        }
        return
                getValue() == ((AbstractProperty) property).getValue() &&
                        getChronology().equals(((AbstractProperty) property).getChronology()) &&
                        Utils.safeEquals(((unnamed.Stub) this).dateTime.calendar,
                                ((unnamed.Stub) property).dateTime.calendar);
    }

    @Override
    public int hashCode() {
        // Example: a value of 5 contributes 85, then the type's and the calendar's hash codes are
        // added.
        int result = getValue() * 17;
        result = getChronology().hashCode() + result;
        result = ((unnamed.Stub) this).dateTime.calendar.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder buf = StringBuilderFactory.startBuilder("Property[");
        buf.append(((unnamed.Stub) this).chronology.getName()).append("]");
        return buf.toString();
    }

}
