package unnamed;

import org.joda.time.Chronology;
import org.joda.time.convert.Converter;


public abstract class AbstractConverter implements Converter {

    /**
     * Returns the current time in milliseconds.
     *
     * @param object ignored
     * @param chrono ignored
     * @return the current time in milliseconds
     */
    public long getInstantMillis(Object object, Chronology chrono) {
        // Both arguments are ignored, so every object maps to the current time.
        return ConverterUtils.currentTimeMillis();
    }

    /**
     * Gets the chronology resolved from the given one.
     *
     * @param object ignored
     * @param chrono the chronology to resolve
     * @return the resolved chronology
     */
    public Chronology getChronology(Object object, Chronology chrono) {
        return ConverterUtils.getChronology(chrono);
    }

    /**
     * Gets a debugging string for this converter.
     *
     * @return a description of this converter
     */
    @Override
    public String toString() {
        // Gives "Converter[java.lang.String]" for a String converter, or "Converter[null]" when no
        // type is supported.
        return "Converter[" + (getSupportedType() == null ? "null" : getSupportedType().getName()) + "]";
    }

}
