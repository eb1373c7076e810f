package unnamed;

import com.facebook.react.views.text.CustomLetterSpacingSpan;

/** A fragment's letter spacing: React Native's CustomLetterSpacingSpan. */
public class LetterSpacingSpan extends CustomLetterSpacingSpan {
    public LetterSpacingSpan(float letterSpacing) {
        // React Native's span applies letterSpacing to the text it covers.
        super(letterSpacing);
    }
}
