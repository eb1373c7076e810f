/*
 * Accumulates a "Name{...}" string: the constructor writes the class name and an opening brace,
 * each add call appends one key=value pair, and toString closes the brace on a copy.
 */
package unnamed;

/**
 * Builds "Name{key=value, key=value}".
 */
public final class ToStringBuilder {
    public final StringBuilder text;
    /**
     * True until the first pair is added; addValue uses it to put ", " before every pair but the
     * first.
     */
    public boolean empty = true;

    public ToStringBuilder(String className) {
        text = new StringBuilder(className).append('{');
    }

    public ToStringBuilder addValue(String name, Object value) {
        if (!empty) {
            text.append(", ");
        }
        empty = false;
        text.append(name).append('=').append(value);
        return this;
    }

    public ToStringBuilder addInt(String name, int value) {
        return addValue(name, String.valueOf(value));
    }

    public ToStringBuilder addFloat(String name, float value) {
        return addValue(name, String.valueOf(value));
    }

    @Override
    public String toString() {
        // The brace goes on a copy, so pairs can still be added and toString called again; for
        // example, "Point" with addInt("x", 1) gives "Point{x=1}".
        return new StringBuilder(text).append('}').toString();
    }
}
