package unnamed;

/** An immutable sequence of bytes stored in a string list. */
public abstract class ByteSequence {
}
