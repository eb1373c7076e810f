package unnamed;

import android.util.Log;

/**
 * A Flag which holds {@link Long} values.
 */
public final class LongFlag
        extends TypedFlag {

    public LongFlag(FlagConfig baseInfo, String propertyName, Long value) {
        super(baseInfo, propertyName, value, null);
    }


    /**
     * Converts a stored value to a Long, or returns null if it cannot be parsed.
     */
    @Override
    public final Object parseValue(Object value) {
        // A Long is returned unchanged. A String is parsed as a signed decimal long.
        if (value instanceof Long) {
            return (Long) value;
        }

        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {

            }
        }

        String name = super.getFlagName();
        String valueString = String.valueOf(value);
        // 25 is the combined length of "Invalid long value for " (23) and ": " (2), used as the
        // size hint. A null value is logged as "null".
        int length = ViewUtils2.sumLength(name, 25);
        Log.e("PhenotypeFlag", ViewUtils2.concat5Str(valueString.length() + length,
                "Invalid long value for ", name, ": ", valueString));
        return null;
    }
}
