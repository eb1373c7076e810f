package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import okhttp3.ResponseBody;
import okio.Buffer;

/** Type and body helpers for the converters. */
public final class RetrofitUtils {

    /** The class a type stands for: List for List<String>, Object for a type variable. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            // The cast holds for JDK-built parameterized types, whose raw type is a Class.
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array's class gives the array class: List<String>[] gives List[].
            return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound counts: ? extends Number gives Number, and an unbounded ?
            // gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // Any other Type implementation ends here.
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + type.getClass().getName());
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            // isInstance matches any implementation of the annotation type; an empty array gives
            // false.
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** Reads the whole body into memory and returns a copy that no longer holds the connection. */
    public static ResponseBody buffer(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.source().readAll(buffer);
        // The content type and length are kept; this method does not close the original body.
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }
}
