package unnamed;

/**
 * Nine float slots. A slot counts as set only while its bit in flags is on, and NaN marks an empty
 * slot.
 */
public class PropertyValues {
    public final float defaultValue;
    public boolean hasFallback;
    public final float[] values;
    public int flags = 0;
    public static final int[] FLAG_BITS = {1, 2, 4, 8, 16, 32, 64, 128, 256};
    public PropertyValues(float defaultValue) {
        this.defaultValue = defaultValue;
        values = new float[]{Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN};
    }

    public float getValue(int type) {
        // types 4 and 5 have no default value
        float defaultVal = (type == 4 || type == 5) ? Float.NaN : defaultValue;
        // With no bit set there is nothing to look up, so the default is returned directly.
        if (flags == 0) return defaultVal;
        if ((flags & FLAG_BITS[type]) != 0) return values[type];
        if(hasFallback) { // fallbacks are only looked up when one of them is set
            // types 1 and 3 fall back to slot 7, the others to slot 6; slot 8 is the common fallback
            int anotherSide = ((type == 1 || type == 3) ? 7 : 6);
            if ((flags & FLAG_BITS[anotherSide]) != 0) return values[anotherSide];
            if ((flags & FLAG_BITS[8]) != 0) return values[8];
        }
        // default value
        return defaultVal;
    }

    /**
     * @return whether the stored value changed */
    public boolean setValue(int type, float value) {
        // Returns false without touching flags when the value is unchanged.
        if(DatabaseEncryptionDetector.areEqual(values[type], value)) return false;
        values[type] = value;
        // Storing an undefined value clears that slot's bit instead of marking it set.
        if(Providers.isUndefined(value)){
            flags &= ~(FLAG_BITS[type]);
        } else {
            flags |= FLAG_BITS[type];
        }
        // Recomputed after every change so that getValue skips fallback lookups when slots 6, 7
        // and 8 are all unset.
        hasFallback = ((flags & FLAG_BITS[8]) != 0 || (flags & FLAG_BITS[7]) != 0 || (flags & FLAG_BITS[6]) != 0);
        return true;
    }

}
