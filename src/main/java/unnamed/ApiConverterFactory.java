/*
 * Retrofit converter factory that passes RequestBody arguments through unchanged and picks a
 * response converter from the declared return type: ResponseBody is either handed back raw under
 * @Streaming or buffered, while Void and Kotlin Unit close the body and return null or
 * Unit.INSTANCE. Returning null from either factory method lets Retrofit try the next registered
 * factory. Each converter is a stateless singleton.
 */
package unnamed;

import retrofit2.http.Streaming;

import kotlin.Unit;

import retrofit2.Retrofit;

import retrofit2.Converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ApiConverterFactory extends Converter.Factory {

    /**
     * Set to false once the Kotlin Unit class proves missing at runtime, so later calls skip the
     * Unit check and its repeated error.
     */
    public boolean unitClassAvailable = true;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Any type whose raw class is RequestBody or a subclass passes through; other types get
        // null so another factory handles them.
        return RequestBody.class.isAssignableFrom(RetrofitUtils.getRawType(type)) ? RequestBodyConverter.INSTANCE : null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // Streaming bodies are returned unread for the caller to consume; otherwise the body
            // goes through RetrofitUtils.buffer and the original is closed.
            return RetrofitUtils.isAnnotationPresent(annotations, Streaming.class)
                    ? RawResponseBodyConverter.INSTANCE
                    : BodyReadConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }
        if (unitClassAvailable) {
            try {
                // Comparing against Unit.class loads the class, which throws NoClassDefFoundError
                // when the Kotlin standard library is absent.
                if (type == Unit.class) {
                    return UnitResponseConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                unitClassAvailable = false;
            }
        }
        return null;
    }

    public static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public RequestBody convert(RequestBody value) throws IOException {
            return value;
        }
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) throws IOException {
            return value.toString();
        }
    }

    public static final class VoidResponseConverter implements Converter<ResponseBody, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody value) throws IOException {
            // The body is closed unread because no value is expected, and an open OkHttp body
            // keeps holding its connection.
            value.close();
            return null;
        }
    }

    public static final class UnitResponseConverter implements Converter<ResponseBody, Unit> {
        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override
        public Unit convert(ResponseBody value) throws IOException {
            value.close();
            return Unit.INSTANCE;
        }
    }

    public static final class RawResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {
        public static final RawResponseBodyConverter INSTANCE = new RawResponseBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            return value;
        }
    }

    public static final class BodyReadConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BodyReadConverter INSTANCE = new BodyReadConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                return RetrofitUtils.buffer(value);
            } finally {
                // Closed in finally so the original body is released whether buffering succeeds or
                // throws.
                value.close();
            }
        }
    }
}
