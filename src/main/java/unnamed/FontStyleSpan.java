package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.Nullable;

import com.facebook.react.views.text.CustomStyleSpan;

/** A fragment's font style, weight and family: React Native's CustomStyleSpan, without font features. */
public class FontStyleSpan extends CustomStyleSpan {
    public FontStyleSpan(int fontStyle, int fontWeight, @Nullable String fontFamily, AssetManager assetManager) {
        // The null fills CustomStyleSpan's font feature settings, so none are applied.
        super(fontStyle, fontWeight, null, fontFamily, assetManager);
    }
}
