package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Reads a value of type T from JSON and writes it back.
 */
public abstract class ValueSerializer<T> {
    /**
     * Reads one value from the parser; serialize writes it back through the generator.
     */
    public abstract T deserialize(JsonParser jsonParser) throws IOException, JsonParseException;

    public abstract void serialize(T value, JsonGenerator json) throws IOException, JsonGenerationException;
}
