package unnamed;

import com.google.protobuf.ByteString;

/** A field parsed lazily: its message value once parsed, and the bytes it was read from until then. */
public class LazyFieldBase {
    public ProtoMessage value;
    /**
     * Both fields start as null; nothing in this class fills them.
     */
    public ByteString cachedData;
}
