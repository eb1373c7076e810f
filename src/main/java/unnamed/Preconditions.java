/*
 * Checks a half-open index range against a size and returns its length.
 */
package unnamed;

/** Range checks. */
public final class Preconditions {

    /** Checks 0 <= startIndex <= endIndex <= size; returns endIndex - startIndex. */
    public static int checkRange(int startIndex, int endIndex, int size) {
        int length = endIndex - startIndex;
        // One sign test covers all four bounds, since OR-ing the values is negative when any of
        // them is negative. For example, start 2, end 5 and size 4 give size minus end of -1, so
        // the end-index message is thrown.
        if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
            if (startIndex < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
            }
            if (endIndex < startIndex) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + startIndex + ", " + endIndex);
            }
            throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
        }
        return length;
    }
}
