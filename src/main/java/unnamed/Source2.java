package unnamed;

import java.io.IOException;

/** Supplies bytes into a buffer. */
public interface Source2 {
    long read(Buffer2 sink, long byteCount) throws IOException;
    Timeout timeout();
    void close() throws IOException;
}
