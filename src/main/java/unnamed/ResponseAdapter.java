package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Adapts a call with response type {@code R} into the type {@code T}.
 */
public interface ResponseAdapter<R,T> {
    /**
     * Returns the value type of the response body.
     */
    Type responseType();

    /**
     * Wraps the call into the adapted type T.
     */
    T adapt(ServiceCall<R> call);

    /**
     * Subclasses choose an adapter from the declared return type and annotations.
     */
    abstract class Factory {
        /**
         * Returns an adapter for the given return type and annotations.
         */
        public abstract ResponseAdapter<?,?> get(Type returnType,Annotation[] annotations,ServiceClient client);
    }
}
