package unnamed;

/** An immutable sequence of bytes a BufferedSink writes. */
public class ByteString2 {
}
