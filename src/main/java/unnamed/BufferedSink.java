/*
 * Declares a buffered byte sink that is also an NIO WritableByteChannel. Its write methods take
 * byte strings, arrays, UTF-8 text, fixed-width integers and decimal longs. Each returns a
 * BufferedSink, so calls can be chained. getBuffer, emit, emitCompleteSegments, flush and
 * outputStream give access to the pending bytes and push them out.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink2, WritableByteChannel {
    Buffer2 getBuffer();

    BufferedSink write(ByteString2 byteString) throws IOException;

    BufferedSink write(byte[] source) throws IOException;

    /**
     * offset and byteCount pick the slice of source to write.
     */
    BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

    long writeAll(Source2 source) throws IOException;

    BufferedSink emit() throws IOException;

    BufferedSink emitCompleteSegments() throws IOException;

    OutputStream outputStream();

    @Override
    void flush() throws IOException;

    BufferedSink writeUtf8(String string) throws IOException;

    BufferedSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException;

    BufferedSink writeByte(int b) throws IOException;

    BufferedSink writeShort(int s) throws IOException;

    BufferedSink writeInt(int i) throws IOException;

    BufferedSink writeLong(long v) throws IOException;

    BufferedSink writeDecimalLong(long v) throws IOException;
}
