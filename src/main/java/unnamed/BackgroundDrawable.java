package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The drawable BackgroundTinter installs under a view's background and drives by level and
 * progress. What it paints is not evident from its one caller, so it paints nothing; a draw marks the
 * last progress change as drawn.
 */
public class BackgroundDrawable extends Drawable {
    public final Context context;
    public int level;
    public float progress;
    /** Set when progress changes, cleared by the next draw. */
    public boolean progressChanged;

    public BackgroundDrawable(Context context) {
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing clears the flag, so a true progressChanged means the current progress has not
        // been drawn yet.
        progressChanged = false;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the view system that what lies behind this drawable still needs
        // drawing.
        return PixelFormat.TRANSLUCENT;
    }
}
