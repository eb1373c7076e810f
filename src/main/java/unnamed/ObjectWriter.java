package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

/** Writes an object out as text to a writer, leaving the writer open. */
public interface ObjectWriter {
    /**
     * Closing or flushing the writer is left to the caller.
     */
    void write(@NonNull Object object, @NonNull Writer writer) throws IOException;
}
