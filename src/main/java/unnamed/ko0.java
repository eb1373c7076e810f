package unnamed;

/**
 * Library copy (ExoPlayer's subtitle cue): only the members its callers use: the text (d), the line (g)
 * and the horizontal position (j) as fractions of the viewport, -3.4028235E38f (Float.-MAX_VALUE) where unset.
 */
public class ko0 {
    public final CharSequence d;
    public final float g;
    public final float j;

    public ko0(CharSequence text, float line, float position) {
        this.d = text;
        this.g = line;
        this.j = position;
    }
}
