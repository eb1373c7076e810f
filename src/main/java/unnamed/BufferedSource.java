package unnamed;

import java.io.IOException;

/** A source that keeps what it has read in a buffer. */
public interface BufferedSource extends Source2 {
    /**
     * The buffer holding bytes read but not yet consumed.
     */
    Buffer2 getBuffer();

    /** Buffers at least byteCount bytes; false when the source ends first. */
    boolean request(long byteCount);
}
