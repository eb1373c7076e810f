/*
 * Holds the settings for one watermark as public fields with getters. The long constructor stores
 * each argument as given. The masked constructor first swaps chosen arguments for fixed defaults,
 * then passes them all on to the long one. The tiling is set by neither constructor, so it only
 * changes by assigning the public field.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * What WatermarkWebView draws over its page: the text, how it looks and where it goes. A watermark
 * is drawn only while enabled is set.
 */
public final class WatermarkConfig {

    /** CENTERALIGNED draws the text once at the placement; TILE repeats it in a staggered grid. */
    public enum Tiling {
        CENTERALIGNED,
        TILE
    }

    public String text;
    public WatermarkPosition placement;
    public int alpha;
    public double textSize;
    public boolean enabled;
    public int textColor;
    public int backgroundColor;
    public int typefaceStyle;
    public Paint.Style paintStyle;
    public int fontResId;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    /**
     * Neither constructor takes a tiling, so every new config starts with TILE, the staggered
     * grid, until the field is assigned.
     */
    public Tiling tiling = Tiling.TILE;

    /**
     * Stores every argument without checks: a null text or placement, or any alpha or text size,
     * is kept exactly as passed.
     */
    public WatermarkConfig(String text, WatermarkPosition placement, int alpha, double textSize, boolean enabled,
                           int textColor, int backgroundColor, int typefaceStyle, Paint.Style paintStyle,
                           int fontResId, float shadowRadius, float shadowDx, float shadowDy, int shadowColor) {
        this.text = text;
        this.placement = placement;
        this.alpha = alpha;
        this.textSize = textSize;
        this.enabled = enabled;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.typefaceStyle = typefaceStyle;
        this.paintStyle = paintStyle;
        this.fontResId = fontResId;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowColor = shadowColor;
    }

    /**
     * Each set bit of defaults (bit 0 for text up to bit 13 for shadowColor) takes that parameter's
     * default in place of the value passed.
     */
    public WatermarkConfig(String text, WatermarkPosition placement, int alpha, double textSize, boolean enabled,
                           int textColor, int backgroundColor, int typefaceStyle, Paint.Style paintStyle,
                           int fontResId, float shadowRadius, float shadowDx, float shadowDy, int shadowColor,
                           int defaults) {
        // Each bit is tested on its own, so defaults = 5 sets bits 0 and 2: text becomes "" and
        // alpha 50, while the other twelve arguments pass through unchanged. A defaults of 0 keeps
        // every value passed, and bit 1 builds a new WatermarkPosition of three zeros in place of
        // placement.
        this((defaults & 1) != 0 ? "" : text,
                (defaults & 2) != 0 ? new WatermarkPosition(0.0d, 0.0d, 0.0d) : placement,
                (defaults & 4) != 0 ? 50 : alpha,
                (defaults & 8) != 0 ? 16.0d : textSize,
                (defaults & 16) != 0 ? false : enabled,
                (defaults & 32) != 0 ? Color.BLACK : textColor,
                (defaults & 64) != 0 ? Color.TRANSPARENT : backgroundColor,
                (defaults & 128) != 0 ? Typeface.NORMAL : typefaceStyle,
                (defaults & 256) != 0 ? Paint.Style.FILL : paintStyle,
                (defaults & 512) != 0 ? 0 : fontResId,
                (defaults & 1024) != 0 ? 0.0f : shadowRadius,
                (defaults & 2048) != 0 ? 0.0f : shadowDx,
                (defaults & 4096) != 0 ? 0.0f : shadowDy,
                (defaults & 8192) != 0 ? Color.TRANSPARENT : shadowColor);
    }

    public String getText() {
        return text;
    }

    public WatermarkPosition getPlacement() {
        return placement;
    }

    public int getAlpha() {
        return alpha;
    }

    public double getTextSize() {
        return textSize;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * The text colour is the one value with a setter, so it can be changed on an existing config
     * without building a new one.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTypefaceStyle() {
        return typefaceStyle;
    }

    public Paint.Style getPaintStyle() {
        return paintStyle;
    }

    public int getFontResId() {
        return fontResId;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public Tiling getTiling() {
        return tiling;
    }
}
