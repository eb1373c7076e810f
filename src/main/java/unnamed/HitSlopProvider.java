package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;

/**
 * Provides an extended touch area for a view.
 */
public interface HitSlopProvider{
    /**
     * @return the hit slop rect, or null
     */
    @Nullable Rect getHitSlopRect();
}
