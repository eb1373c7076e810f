package unnamed;

import java.io.IOException;

/** Bytes a sink takes from. */
public interface DataBuffer {
    /** Drops the first byteCount bytes. */
    void skip(long byteCount) throws IOException;
}
