package unnamed;

import android.graphics.Bitmap;

/**
 * Library copy (ExoPlayer's subtitle cue): only the members its callers use: the text (d), the line (g)
 * and the horizontal position (j) as fractions of the viewport, -3.4028235E38f (Float.-MAX_VALUE) where unset.
 * A bitmap cue (a DVB region) has no text: its bitmap, where its anchors (0: start) sit, and its
 * width and height as fractions of the viewport.
 */
public class ko0 {
    public final CharSequence d;
    public final float g;
    public final float j;
    public final Bitmap bitmap;
    public final int positionAnchor;
    public final int lineAnchor;
    public final float size;
    public final float bitmapHeight;

    public ko0(CharSequence text, float line, float position) {
        this.d = text;
        this.g = line;
        this.j = position;
        this.bitmap = null;
        this.positionAnchor = Integer.MIN_VALUE;
        this.lineAnchor = Integer.MIN_VALUE;
        // A text cue has no bitmap size. Both sizes are -3.4028235E38f, the unset marker, and both
        // anchors are Integer.MIN_VALUE.
        this.size = -3.4028235E38f;
        this.bitmapHeight = -3.4028235E38f;
    }

    public ko0(Bitmap bitmap, float position, int positionAnchor, float line, int lineAnchor, float size, float bitmapHeight) {
        // A bitmap cue always has a null d, so code reading the text must handle null.
        this.d = null;
        this.bitmap = bitmap;
        this.j = position;
        this.positionAnchor = positionAnchor;
        this.g = line;
        this.lineAnchor = lineAnchor;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
    }
}
