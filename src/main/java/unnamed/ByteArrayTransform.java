/*
 * Maps the slice of inputBytes starting at offset and running for length bytes to a returned byte
 * array.
 */
package unnamed;

public interface ByteArrayTransform {
    byte[] transform(byte[] inputBytes, int offset, int length);
}
