/*
 * Copies a slice of a byte array into a new array; for example, offset 2 and length 3 return input
 * bytes 2 to 4.
 */
package unnamed;

public final class ByteSubArrayCopier implements ByteTransformer {

  public ByteSubArrayCopier(ByteStringIterator iterator) {}

  @Override
  public final byte[] transform(byte[] bytes, int offset, int length) {
    byte[] result = new byte[length];
    System.arraycopy(bytes, offset, result, 0, length);
    return result;
  }
}
