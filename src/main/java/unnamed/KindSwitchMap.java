/*
 * Builds, once at class load, a table from ModelTypes.Kind index to a switch case number; for
 * example, index 3 gives case 1 and index 0 gives case 6. Entries never assigned stay 0.
 */
package unnamed;

// Maps each ModelTypes.Kind index to its switch case number.
public final class KindSwitchMap {
    public static final int[] ordinalMap = new int[ModelTypes.Kind.allValues().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError on one entry still lets the
        // remaining entries be filled.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
