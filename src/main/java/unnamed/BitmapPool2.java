/*
 * Hands out objects by size and takes them back when released.
 */
package unnamed;

public interface BitmapPool2 {
    Object get(int size);
    void release(Object value);
}
