/*
 * Takes bytes from a DataBuffer, with flush, close and a timeout.
 */
package unnamed;

public interface ByteSink {
    SinkTimeout timeout();
    void write(DataBuffer source, long byteCount);
    void close();
    void flush();
}
