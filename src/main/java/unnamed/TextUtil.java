/*
 * Joins two strings; a null argument appears in the result as "null".
 */
package unnamed;

/**
 * String helpers.
 */
public final class TextUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
