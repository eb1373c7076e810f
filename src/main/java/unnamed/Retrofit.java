package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * The SDK's Retrofit client as its request executor sees it: it hands out the client's converters
 * for response bodies.
 */
public final class Retrofit {
    public final retrofit2.Retrofit retrofit;

    public Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** The client's converter from a response body to the given type. */
    public <T> ResponseConverter<ResponseBody, T> responseBodyConverter(Type type, Annotation[] annotations) {
        // Retrofit throws IllegalArgumentException when no converter factory handles the type.
        retrofit2.Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, annotations);
        // Each convert call goes straight to the library converter.
        return converter::convert;
    }
}
