package unnamed;

import com.facebook.react.views.text.ShadowStyleSpan;

/** A fragment's text shadow (offset, radius, color): React Native's ShadowStyleSpan. */
public class TextShadowSpan extends ShadowStyleSpan {
    /**
     * dx and dy offset the shadow, radius blurs it, and color is an ARGB int.
     */
    public TextShadowSpan(float dx, float dy, float radius, int color) {
        super(dx, dy, radius, color);
    }
}
