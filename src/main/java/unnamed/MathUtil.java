package unnamed;

import com.google.android.exoplayer2.util.Util;

/** Overflow-safe arithmetic. */
public final class MathUtil {

    /** x + y, or overflowResult when the sum overflows. */
    public static long addWithOverflowDefault(long x, long y, long overflowResult) {
        // For example, Long.MAX_VALUE + 1 gives overflowResult instead of wrapping to a negative.
        return Util.addWithOverflowDefault(x, y, overflowResult);
    }
}
