package unnamed;

import java.io.IOException;

/**
 * Turns an F (a response body) into a T, as Retrofit's Converter does.
 */
public interface ResponseConverter<F, T> {
    /**
     * This may throw IOException while reading the value.
     */
    T convert(F value) throws IOException;
}
