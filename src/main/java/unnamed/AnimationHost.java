package unnamed;

import android.util.SparseArray;

/**
 * Keeps the layout animations that are running, by key.
 */
public class AnimationHost {
    /**
     * Keyed by int without boxing; get on an absent key gives null.
     */
    public final SparseArray<LayoutListener> runningAnimations = new SparseArray<>();
}
