/*
 * Fades a view's alpha linearly between two values. An attached listener puts the view on a
 * hardware layer during the run and removes that layer when the run ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation that handles both fade in and fade out.
 */
public class FadeAnimation extends Animation {

    public final View view;
    public final float startAlpha;
    public final float alphaDelta;

    public FadeAnimation(View view, float fromAlpha, float toAlpha) {
        this.view = view;
        this.startAlpha = fromAlpha;
        // Storing the delta makes each frame a single multiply-add: fading 1 to 0 gives a delta of
        // -1, so at time 0.25 the alpha is 0.75.
        this.alphaDelta = toAlpha - fromAlpha;

        setAnimationListener(new LayerTypeListener(view));
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        view.setAlpha(startAlpha + alphaDelta * interpolatedTime);
    }

    @Override
    public boolean willChangeBounds() {
        // Only alpha changes, so the view's bounds stay the same.
        return false;
    }

    public static class LayerTypeListener implements AnimationListener {
        public final View view;
        public boolean layerChanged = false;

        public LayerTypeListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // A layer is added only when the view has overlapping rendering and no layer yet, so a
            // layer set elsewhere is left untouched.
            if (view.hasOverlappingRendering() && view.getLayerType() == View.LAYER_TYPE_NONE) {
                layerChanged = true;
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Only a layer this listener added is reset to none.
            if (layerChanged) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
