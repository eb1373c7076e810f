/*
 * Abstract sink that receives a slice of a byte array, given by offset and length; implementations
 * may throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class OutputSink {
    public abstract void write(byte [] buffer, int offset, int length) throws IOException;
}
