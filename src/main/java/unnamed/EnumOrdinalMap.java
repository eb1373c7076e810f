/*
 * Lookup table from ordinals of GeneratedMessageLite2.Operation to small case numbers 1 to 7,
 * sized to the enum's count; unmapped ordinals keep the default 0.
 */
package unnamed;

public final class EnumOrdinalMap {
    public static final int[] ORDINAL_MAP = new int[GeneratedMessageLite2.Operation.values().length];

    static {
        // Each write sits in its own NoSuchFieldError catch, so one failing entry leaves the rest
        // in place; indices 0 to 6 must exist in the array.
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
