/*
 * Serializes any object as JSON to a character writer, building a fresh JsonStreamWriter for each
 * call from the settings held in the shared ErrorThrower config.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public class ObjectJsonWriter implements ObjectWriter {
    public final ErrorThrower config;

    public ObjectJsonWriter(ErrorThrower config) {
        this.config = config;
    }

    @Override
    public void write(@NonNull Object object, @NonNull Writer writer) throws IOException {
        // A new stream writer per call keeps nested state from one write out of the next.
        JsonStreamWriter json = new JsonStreamWriter(
                writer,
                config.declaredFieldsOnly,
                config.classMetadataKey,
                config.keyFormatter,
                config.valueFormatter
        );
        json.add(object, false);
        // finish completes the JSON before the flush, which pushes buffered output into the
        // caller's writer.
        json.finish();
        json.jsonWriter.flush();
    }
}
