/*
 * Base instant that adds pattern-based formatting through Joda-Time's DateTimeFormat and marks
 * toString for joda-convert conversion.
 */
package unnamed;

import org.joda.time.format.DateTimeFormat;

import org.joda.time.base.AbstractInstant;

import org.joda.time.ReadableDateTime;

import org.joda.convert.ToString;

public abstract class AbstractFormattable extends AbstractInstant implements ReadableDateTime {

    @Override
    @ToString
    public String toString(){
        return super.toString();
    }

    public String formatWith(String string) {
        // An invalid pattern makes forPattern throw IllegalArgumentException.
        return DateTimeFormat.forPattern(string).print(this);
    }
}
