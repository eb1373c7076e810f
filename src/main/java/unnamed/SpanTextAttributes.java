/*
 * Parses one fragment's style props into plain fields in a single pass of the constructor. Each
 * prop is read only when its key is present, so absent props keep the field defaults. Colors carry
 * separate set flags because 0 is a valid color. The float fields use NaN to mark unset, and the
 * style ints use -1.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.views.text.ReactTypefaceUtils;
import com.facebook.react.views.text.TextTransform;

import java.util.Locale;

/**
 * The text attributes of one fragment, read from its style props under React Native's prop names
 * (color, backgroundColor, fontSize, letterSpacing, lineHeight, fontStyle, fontWeight, fontFamily,
 * textDecorationLine, textShadowOffset, textShadowRadius, textShadowColor, textTransform). Sizes are
 * taken as the props give them. Unset: fontStyle and fontWeight -1, letterSpacing and lineHeight NaN.
 */
public class SpanTextAttributes {
    public static final int DEFAULT_FONT_SIZE = 14;

    public boolean isColorSet;
    public int color;
    public boolean isBackgroundColorSet;
    public int backgroundColor;
    public int fontSize = DEFAULT_FONT_SIZE;
    public float letterSpacing = Float.NaN;
    public float lineHeight = Float.NaN;
    public int fontStyle = -1;
    public int fontWeight = -1;
    public String fontFamily;
    public boolean isUnderlineTextDecorationSet;
    public boolean isLineThroughTextDecorationSet;
    public float textShadowOffsetDx;
    public float textShadowOffsetDy;
    public float textShadowRadius;
    public int textShadowColor;
    public TextTransform textTransform = TextTransform.NONE;

    public SpanTextAttributes(StyleProps props) {
        // Both hasKey and isNull are checked, so an explicit null color leaves isColorSet false
        // and color at 0. The same pattern guards backgroundColor.
        if (props.hasKey("color") && !props.isNull("color")) {
            isColorSet = true;
            color = props.getInt("color", 0);
        }
        if (props.hasKey("backgroundColor") && !props.isNull("backgroundColor")) {
            isBackgroundColorSet = true;
            backgroundColor = props.getInt("backgroundColor", 0);
        }
        if (props.hasKey("fontSize")) {
            // Rounded up, so a fontSize of 13.2 becomes 14 and 14.0 stays 14. The second argument
            // is what getFloat falls back to.
            fontSize = (int) Math.ceil(props.getFloat("fontSize", DEFAULT_FONT_SIZE));
        }
        if (props.hasKey("letterSpacing")) {
            letterSpacing = props.getFloat("letterSpacing", Float.NaN);
        }
        if (props.hasKey("lineHeight")) {
            lineHeight = props.getFloat("lineHeight", Float.NaN);
        }
        if (props.hasKey("fontStyle")) {
            // ReactTypefaceUtils turns the string into its style code. The field keeps -1 unless
            // the key is present.
            fontStyle = ReactTypefaceUtils.parseFontStyle(props.getString("fontStyle"));
        }
        if (props.hasKey("fontWeight")) {
            fontWeight = ReactTypefaceUtils.parseFontWeight(props.getString("fontWeight"));
        }
        if (props.hasKey("fontFamily")) {
            fontFamily = props.getString("fontFamily");
        }
        if (props.hasKey("textDecorationLine") && !props.isNull("textDecorationLine")) {
            // Words are separated by spaces, so "underline line-through" sets both flags. Unknown
            // words are ignored, and neither flag is ever cleared once set.
            for (String line : props.getString("textDecorationLine").split(" ")) {
                if ("underline".equals(line)) {
                    isUnderlineTextDecorationSet = true;
                } else if ("line-through".equals(line)) {
                    isLineThroughTextDecorationSet = true;
                }
            }
        }
        if (props.hasKey("textShadowOffset") && !props.isNull("textShadowOffset")) {
            ReadableMap offset = props.getMap("textShadowOffset");
            // Each axis is read on its own, so a map with only width leaves textShadowOffsetDy at
            // 0.
            if (offset.hasKey("width") && !offset.isNull("width")) {
                textShadowOffsetDx = (float) offset.getDouble("width");
            }
            if (offset.hasKey("height") && !offset.isNull("height")) {
                textShadowOffsetDy = (float) offset.getDouble("height");
            }
        }
        if (props.hasKey("textShadowRadius")) {
            textShadowRadius = props.getFloat("textShadowRadius", 0f);
        }
        if (props.hasKey("textShadowColor")) {
            textShadowColor = props.getInt("textShadowColor", 0);
        }
        if (props.hasKey("textTransform") && !props.isNull("textTransform")) {
            // Upper-cased with Locale.ROOT so that "uppercase" matches the UPPERCASE constant
            // whatever the device locale is. A value matching no constant leaves NONE.
            String transform = props.getString("textTransform").toUpperCase(Locale.ROOT);
            for (TextTransform value : TextTransform.values()) {
                if (value.name().equals(transform)) {
                    textTransform = value;
                }
            }
        }
    }

    /** The line height a fixed-line-height span gets; NaN when none is set. */
    public float getEffectiveLineHeight() {
        return lineHeight;
    }
}
