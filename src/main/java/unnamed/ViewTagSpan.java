package unnamed;

import com.facebook.react.views.text.ReactTagSpan;

/** Marks a fragment's range with the react tag of the view it came from: React Native's ReactTagSpan. */
public class ViewTagSpan extends ReactTagSpan {
    public ViewTagSpan(int reactTag) {
        super(reactTag);
    }
}
