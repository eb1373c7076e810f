package unnamed;

import com.facebook.react.views.text.CustomLineHeightSpan;

/** A fragment's fixed line height: React Native's CustomLineHeightSpan. */
public class FixedLineHeightSpan extends CustomLineHeightSpan {
    public FixedLineHeightSpan(float height) {
        // The height goes to CustomLineHeightSpan as given; no unit conversion happens here.
        super(height);
    }
}
