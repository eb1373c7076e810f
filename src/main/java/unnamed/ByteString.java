package unnamed;

/** Immutable bytes, the value of a bytes field; kept undecoded, as a Source, until read as text. */
public abstract class ByteString extends Source {
    /** A copy of the bytes. */
    public abstract byte[] toByteArray();
}
