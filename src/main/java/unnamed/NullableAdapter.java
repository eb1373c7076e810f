/*
 * Wraps another JSON codec so that JSON null maps to a Java null in both directions; every
 * non-null value goes straight to the delegate.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NullableAdapter<T> extends JsonCodec<T> {

    public final JsonCodec<T> delegate;

    public NullableAdapter(JsonCodec<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T deserialize(JsonParser jsonParser) throws IOException {
        // A null token is consumed here with nextToken, so reading moves past it and the delegate
        // never sees it.
        if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
            return delegate.deserialize(jsonParser);
        } else {
            jsonParser.nextToken();
            return null;
        }
    }

    @Override
    public void serialize(T value, JsonGenerator jsonGenerator) throws IOException {
        // Writes JSON null directly, so the delegate is never called with a null value.
        if (value == null) {
            jsonGenerator.writeNull();
        } else {
            delegate.serialize(value, jsonGenerator);
        }
    }

    @Override
    public T deserializeWithType(JsonParser jsonParser, boolean includeNull) throws IOException {
        // Same null handling as deserialize, applied to the typed read path; includeNull is passed
        // through unchanged.
        if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
            return delegate.deserializeWithType(jsonParser, includeNull);
        } else {
            jsonParser.nextToken();
            return null;
        }
    }

    @Override
    public void serializeWithType(T value, JsonGenerator jsonGenerator, boolean includeNull) throws IOException {
        if (value == null) {
            jsonGenerator.writeNull();
        } else {
            delegate.serializeWithType(value, jsonGenerator, includeNull);
        }
    }
}
