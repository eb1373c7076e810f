/*
 * Abstract encoder declaring code-point and character-sequence encoding into byte arrays.
 */
package unnamed;

public abstract class Utf8Encoder {

    public abstract int encodeCodePoint(int state, byte[] bytes, int index, int limit);

    public abstract int encodeChars(CharSequence input, byte[] output, int offset, int length);

}
