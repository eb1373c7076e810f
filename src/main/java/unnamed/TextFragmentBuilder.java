/*
 * Turns a map with a "fragments" array into a styled Spannable. Each fragment's string is
 * transformed and appended, and a SpanEntry is recorded for every style its textAttributes set.
 * After all text is in place, the entries are applied in recorded order with rising priority.
 * Results are cached by the map's toString() in a 100-entry LruCache, and every cache access
 * happens while holding lock.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.LruCache;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.views.text.ReactAbsoluteSizeSpan;
import com.facebook.react.views.text.ReactBackgroundColorSpan;
import com.facebook.react.views.text.ReactForegroundColorSpan;
import com.facebook.react.views.text.ReactSpan;
import com.facebook.react.views.text.ReactStrikethroughSpan;
import com.facebook.react.views.text.ReactUnderlineSpan;

import java.util.ArrayList;
import java.util.Iterator;

public class TextFragmentBuilder {

    /**
     * Pairs a span with the range it covers; entries are kept until every fragment's text is
     * appended, so all spans can be set in one ordered pass.
     */
    public static class SpanEntry {
        public int start;
        public int end;
        public ReactSpan span;

        public SpanEntry(int start, int end, ReactSpan span) {
            this.start = start;
            this.end = end;
            this.span = span;
        }

    }
    public static final TextPaint textPaint = new TextPaint(1);
    public static final Object lock = new Object();
    /**
     * With the default sizeOf each entry counts as 1, so at most 100 built texts are kept and the
     * least recently used one is evicted.
     */
    public static LruCache<String, Spannable> cache = new LruCache<>(100);
    public static Spannable buildSpannable(Context context, ReadableMap nestedFragment) {

        // Two maps share a cache entry only when their toString() output is identical.
        String nestedFragmentStr = nestedFragment.toString();
        // The lock is released while building, so two threads can build the same text at once; the
        // later put replaces the earlier result.
        synchronized (lock) {
            Spannable spanned = cache.get(nestedFragmentStr);
            if (spanned != null) {
                return spanned;
            }
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        ArrayList<SpanEntry> ops = new ArrayList<>();

        ReadableArray inlineViewsInfo = nestedFragment.getArray("fragments");
        int nfragments = inlineViewsInfo.size();
       for(int i=0;i< nfragments; i++){
            ReadableMap fragment = inlineViewsInfo.getMap(i);
            // start and end are offsets in the whole builder, so each fragment's spans cover only
            // its own appended text.
            int start = sb.length();
            StyleProps attributes = new StyleProps(fragment.getMap("textAttributes"));
            SpanTextAttributes reactTextUpdate = new SpanTextAttributes(attributes);

            sb.append(TextTransformer.transformText(fragment.getString("string"), reactTextUpdate.textTransform));
            int end = sb.length();

            // An empty fragment (end equal to start) still gets its spans, as zero-length ranges.
            if (end >= start) {

                if (reactTextUpdate.isColorSet) {
                    ops.add(
                            new SpanEntry(
                                    start,
                                    end,
                                    new ReactForegroundColorSpan(reactTextUpdate.color)));
                }
                if (reactTextUpdate.isBackgroundColorSet) {
                    ops.add(
                            new SpanEntry(
                                    start,
                                    end,
                                    new ReactBackgroundColorSpan(reactTextUpdate.backgroundColor)));
                }
                if (!Float.isNaN(reactTextUpdate.letterSpacing)) {
                    ops.add(new SpanEntry(start, end, new LetterSpacingSpan(reactTextUpdate.letterSpacing)));
                }
                // The font size span is added for every fragment, unlike the optional styles.
                ops.add(
                        new SpanEntry(
                                start,
                                end,
                                new ReactAbsoluteSizeSpan(reactTextUpdate.fontSize)));
                // A value of -1 and a null family mean unset; one set value is enough to add the
                // span.
                if (reactTextUpdate.fontStyle != -1 ||
                        reactTextUpdate.fontWeight != -1 ||
                        reactTextUpdate.fontFamily != null) {
                    ops.add(
                            new SpanEntry(
                                    start,
                                    end,
                                    new FontStyleSpan(
                                            reactTextUpdate.fontStyle,
                                            reactTextUpdate.fontWeight,
                                            reactTextUpdate.fontFamily,
                                            context.getAssets())));
                }
                if (reactTextUpdate.isUnderlineTextDecorationSet) {
                    ops.add(new SpanEntry(start, end, new ReactUnderlineSpan()));
                }
                if (reactTextUpdate.isLineThroughTextDecorationSet) {
                    ops.add(new SpanEntry(start, end, new ReactStrikethroughSpan()));
                }
                // Only a nonzero offset adds a shadow; a radius or color with both offsets at 0
                // adds nothing.
                if (reactTextUpdate.textShadowOffsetDx != 0.0F ||
                        reactTextUpdate.textShadowOffsetDy != 0.0F) {
                    ops.add(
                            new SpanEntry(
                                    start,
                                    end,
                                    new TextShadowSpan(
                                            reactTextUpdate.textShadowOffsetDx,
                                            reactTextUpdate.textShadowOffsetDy,
                                            reactTextUpdate.textShadowRadius,
                                            reactTextUpdate.textShadowColor)));
                }
                if (!Float.isNaN(reactTextUpdate.getEffectiveLineHeight())) {
                    ops.add(
                            new SpanEntry(
                                    start, end, new FixedLineHeightSpan(reactTextUpdate.getEffectiveLineHeight())));
                }
                // Each range also carries its fragment's reactTag, read as an int.
                int opsSize = fragment.getInt("reactTag");
                ops.add(
                        new SpanEntry(
                                start,
                                end,
                                new ViewTagSpan(opsSize)));
            }
        }

        int priority = 0;
        Iterator<SpanEntry> iterator = ops.iterator();
        SpanEntry spanUpdate;

        // The flag expression parses as (mode & ~SPAN_PRIORITY) | ((priority << 16) &
        // SPAN_PRIORITY), because shifts bind tighter than & and & binds tighter than |. The entry
        // at index 2 starting at offset 5 gets 0x22 | 0x20000. The 0xFF0000 mask wraps priority
        // 256 back to 0. Ranges starting at 0 are inclusive at their start, so text inserted
        // before them takes the span.
        while (iterator.hasNext()) {
            spanUpdate = iterator.next();

            // Spans added later get a higher priority; the priority lives in the SPAN_PRIORITY bits.
            sb.setSpan(spanUpdate.span, spanUpdate.start, spanUpdate.end,
                    (spanUpdate.start == 0 ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE) & ~Spanned.SPAN_PRIORITY
                            | priority << Spanned.SPAN_PRIORITY_SHIFT & Spanned.SPAN_PRIORITY);
            ++priority;
        }
        synchronized (lock) {
            // The builder itself is stored, so later calls with the same key return this same
            // object.
            cache.put(nestedFragmentStr, sb);
        }
        return sb;

    }
}
