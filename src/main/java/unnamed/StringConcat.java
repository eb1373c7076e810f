/*
 * Builds a string in two steps: start a StringBuilder from a prefix, then append an int and a
 * suffix and return the result.
 */
package unnamed;

/**
 * String building helpers.
 */
public final class StringConcat {
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendIntStr(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
