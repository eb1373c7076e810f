/*
 * Declares a single operation, flush, which may fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface Sink2 {
    void flush() throws IOException;
}
