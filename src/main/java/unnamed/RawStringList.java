package unnamed;

import java.util.List;

/** A list of strings whose elements may be held raw (as bytes) until read. */
public interface RawStringList extends List<String> {
    /**
     * Returns the element as held, without converting it to a String.
     */
    Object getRaw(int index);

    void putBytes(ByteSequence value);

    List<?> getOriginalList();

    RawStringList asOriginal();
}
