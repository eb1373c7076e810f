package unnamed;

/**
 * Puts back the value zero that the wrapped field skips: values at or below the skipped one read
 * one lower (Joda's SkipUndoDateTimeField).
 */
public final class z05 extends m05 {
    public final yx4 chronology;
    public final int skip;
    public final int min;

    public z05(yx4 chronology, ay4 field) {
        super(field, null);
        this.chronology = chronology;
        // The skipped value is 0: the wrapped field has no zero, and this field puts it back.
        this.skip = 0;
        int min = super.o();
        // A minimum below skip moves up by one, and a wrapped minimum of 1 becomes 0.
        this.min = min < skip ? min + 1 : min == skip + 1 ? skip : min;
    }

    @Override
    public int c(long instant) {
        int value = super.c(instant);
        // Wrapped -1 reads 0 and -2 reads -1; values from 1 up are unchanged.
        if (value < skip) {
            value++;
        }
        return value;
    }

    @Override
    public long y(long instant, int value) {
        ViewUtils.verifyValueBounds(this, value, min, m());
        // The inverse of c: 0 stores -1, -1 stores -2, and 1 stays 1.
        if (value <= skip) {
            value--;
        }
        return super.y(instant, value);
    }

    @Override
    public int o() {
        return min;
    }
}
