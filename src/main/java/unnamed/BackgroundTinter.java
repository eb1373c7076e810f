/*
 * Drives a BackgroundDrawable behind a view: the level and progress setters change the drawable's
 * fields and invalidate it, while getOrCreateDrawable installs the drawable once and reuses it
 * afterward.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class BackgroundTinter {

    @Nullable public BackgroundDrawable drawable;
    public View view;

    public BackgroundTinter(View view) {
        this.view = view;
    }

    public void setLevel(int level) {
        // A zero level with no drawable yet does nothing, so setting level 0 never forces the
        // drawable to be created or the view's background to be replaced.
        if (level != 0 || drawable != null) {
            BackgroundDrawable drawable = getOrCreateDrawable();
            drawable.level = level;
            drawable.invalidateSelf();
        }
    }


    public void setProgress(float amount) {
        BackgroundDrawable drawable = getOrCreateDrawable();
        // Equal progress values skip the update and the redraw; progressChanged tells the drawable
        // that the value moved since it last drew.
        if (!DatabaseEncryptionDetector.floatsEqual(drawable.progress, amount)) {
            drawable.progress = amount;
            drawable.progressChanged = true;
            drawable.invalidateSelf();
        }
    }

    // Lazily installs the drawable, layered under any background the view already had.
    public final BackgroundDrawable getOrCreateDrawable() {
        if (drawable == null) {
            drawable = new BackgroundDrawable(view.getContext());
            Drawable background = view.getBackground();
            // The old background is detached from the view first, so it can then be placed inside
            // the new layer.
            ViewCompat.setBackground(view, null);
            if (background == null) {
                ViewCompat.setBackground(view, drawable);
            } else {
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {drawable, background});
                ViewCompat.setBackground(view, layerDrawable);
            }
        }
        return drawable;
    }
}
