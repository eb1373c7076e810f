/*
 * A Jackson serializer wrapper that handles JSON null itself and passes every other value to a
 * delegate, so the delegate never receives null in either direction.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NullableSerializer<T> extends ValueSerializer<T> {

  public final ValueSerializer<T> delegate;

  public NullableSerializer(ValueSerializer<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T deserialize(JsonParser jsonParser) throws IOException, JsonParseException {
    if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
      // Consumes the null token, so the parser has moved past this value before null is returned.
      jsonParser.nextToken();
      return null;
    }
    return delegate.deserialize(jsonParser);
  }

  @Override
  public void serialize(T value, JsonGenerator json) throws IOException, JsonGenerationException {
    // A null value is written as a JSON null literal without calling the delegate.
    if (value == null) {
      json.writeNull();
      return;
    }

    delegate.serialize(value, json);
  }
}
