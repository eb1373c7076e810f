/*
 * The non-empty Optional: isPresent is always true and get returns the held reference, which the
 * constructor never checks for null.
 */
package unnamed;

/** An Optional holding a value. */
public final class PresentOptional<T> extends Optional<T> {
    public final T reference;

    public PresentOptional(T reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return reference;
    }
}
