package unnamed;

import com.facebook.react.views.text.TextTransform;

/** Applies a text-transform prop to a fragment's text. */
public final class TextTransformer {
    /**
     * Static helpers only; never instantiated.
     */
    private TextTransformer() {
    }

    /** The text upper-, lower-case or capitalized as the transform says (React Native's TextTransform.apply). */
    public static String transformText(String text, TextTransform transform) {
        return TextTransform.apply(text, transform);
    }
}
