/*
 * Tracks which animations are running on a host: a starting animation is stored in the host's
 * runningAnimations map under this listener's key, and the entry is removed when it ends.
 */
package unnamed;

import android.view.animation.Animation;

public class AnimationCallbackListener implements Animation.AnimationListener {

    public final AnimationHost owner;
    public final int key;

    public AnimationCallbackListener(AnimationHost host, int index) {
        owner = host;
        key = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The cast means any animation that is not a LayoutListener throws ClassCastException here
        // when it starts.
        owner.runningAnimations.put(key, (LayoutListener) animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.runningAnimations.remove(key);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // ignored
    }

}
