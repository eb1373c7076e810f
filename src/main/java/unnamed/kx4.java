/*
 * A byte sink that writes from an rw4 buffer, with timeout, flush and close.
 */
package unnamed;

import java.io.IOException;

public interface kx4 {
    void write(rw4 source, long byteCount) throws IOException;
    nx4 timeout();
    void flush() throws IOException;
    void close() throws IOException;
}
