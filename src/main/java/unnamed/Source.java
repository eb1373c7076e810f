package unnamed;

/** Bytes that a lazy string list keeps undecoded until read. */
public abstract class Source {
    /** The bytes decoded as UTF-8. */
    public abstract String toStringUtf8();
}
