package unnamed;

import org.joda.convert.ToString;

public abstract class AbstractFormattable extends Label implements ReadableDateTime {

    @Override
    @ToString
    public String toString(){
        return super.toString();
    }

    /**
     * Prints this instance with a formatter built from the pattern.
     */
    public String formatWith(String string) {
        return PatternFormats.forPattern(string).print(this);
    }
}
