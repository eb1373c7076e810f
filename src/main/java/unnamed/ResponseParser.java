/*
 * Reads a JSON object from a response body and returns a WaitTimeResponse built from its
 * nextRequestWaitMillis field.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Reader;

public abstract class ResponseParser {
    @NonNull
    public static ResponseParser parse(@NonNull Reader responseBody) throws IOException {
        JsonReader in = new JsonReader(responseBody);
        try {
            in.beginObject();
            while (in.hasNext()) {
                if (in.nextName().equals("nextRequestWaitMillis")) {
                    // The value may be a JSON string or a number, so "1500" and 1500 both give
                    // 1500; a non-numeric string throws NumberFormatException.
                    if (in.peek() == JsonToken.STRING) {
                        return new WaitTimeResponse(Long.parseLong(in.nextString()));
                    }
                    return new WaitTimeResponse(in.nextLong());
                }
                // Other fields are skipped; the finally block closes the reader even when the
                // method returns early.
                in.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            in.close();
        }
    }
}
