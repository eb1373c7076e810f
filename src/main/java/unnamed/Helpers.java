/*
 * Builds an already-failed TaskHandle and checks list indexes, throwing IndexOutOfBoundsException
 * with the offending values in the message.
 */
package unnamed;

/** Index checks for lists. */
public final class Helpers {

    /** A task handle already failed with the exception. */
    public static <T> TaskHandle<T> immediateFailedTask(Exception exception) {
        TaskHandle<T> handle = new TaskHandle<>();
        handle.setException(exception);
        return handle;
    }

    public static int checkElementIndex(int index, int size) {
        // An element index must name an existing slot: for size 3, indexes 0 to 2 pass and 3
        // throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // A range's end may equal size: start 1 and end 3 pass for size 3, and so does the empty
        // range where start equals end.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + "), end (" + end + ") must lie within 0.." + size);
        }
    }
}
