/*
 * Contract for turning the range of a byte array given by offset and length into a byte array.
 */
package unnamed;

public interface ByteTransformer {
  byte[] transform(byte[] data, int offset, int length);
}
