package unnamed;

import java.io.Serializable;

/**
 * Serializable optional whose of factory throws NullPointerException for null and otherwise wraps
 * the value in PresentOptional.
 */
public abstract class Optional<T> implements Serializable {

    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw null;
        } else {
            return new PresentOptional<>(value);
        }
    }

    public abstract boolean isPresent();

    public abstract T get();
}
