package unnamed;

import java.io.IOException;
import java.util.Map;

/** Writes a message's extension entries (a descriptor of type T and its value). */
public abstract class ExtensionSchema<T> {
    /** Writes one extension entry through the writer. */
    public abstract void serializeExtension(Writer2 writer, Map.Entry<?, ?> extension) throws IOException;

    /** The field number of an extension entry. */
    public abstract int extensionNumber(Map.Entry<?, ?> extension);
}
