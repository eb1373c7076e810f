package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Reads a value of type T from JSON and writes it back, plain or with its type tag (includeNull
 * says whether absent fields are written as null).
 */
public abstract class JsonCodec<T> {
    public abstract T deserialize(JsonParser jsonParser) throws IOException;

    public abstract void serialize(T value, JsonGenerator jsonGenerator) throws IOException;

    public abstract T deserializeWithType(JsonParser jsonParser, boolean includeNull) throws IOException;

    /**
     * Output written here is read back with deserializeWithType, using the same includeNull.
     */
    public abstract void serializeWithType(T value, JsonGenerator jsonGenerator, boolean includeNull) throws IOException;
}
