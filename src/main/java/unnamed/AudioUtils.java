package unnamed;

import com.google.android.exoplayer2.util.Util;

/** Device facts and array, encoding and checksum helpers of the player, as ExoPlayer's Util gives them. */
public final class AudioUtils {
    public static final String MANUFACTURER = Util.MANUFACTURER;
    public static final String MODEL = Util.MODEL;

    /**
     * Rounds the quotient up; e.g. 7 and 2 give 4.
     */
    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /** Index of the first value greater than (or, when inclusive, equal to) value. */
    public static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // Same as binarySearchCeil.
        return Util.binarySearchCeil(array, value, inclusive, stayInBounds);
    }

    /**
     * With stayInBounds the result is at most the last index instead of the array length.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchCeil(array, value, inclusive, stayInBounds);
    }

    /**
     * With stayInBounds the result is at least 0 instead of -1.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /**
     * Covers input from start to end, end excluded, starting from initialValue.
     */
    public static int crc8(byte[] input, int start, int end, int initialValue) {
        return Util.crc8(input, start, end, initialValue);
    }

    /** Whether the encoding is 24-bit, 32-bit or float PCM, which the processor turns into float. */
    public static boolean isEncodingSupported(int encoding) {
        return Util.isEncodingHighResolutionPcm(encoding);
    }
}
