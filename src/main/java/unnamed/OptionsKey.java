/*
 * Pairs a persistence key with an options object. Equality and hashing both use both fields, so
 * two keys built from equal values compare and hash alike.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

/**
 * Keys a detector by the app it belongs to (its persistence key) and its options.
 */
public final class OptionsKey<T> {
    public final String persistenceKey;
    public final T options;

    public OptionsKey(String persistenceKey, T options) {
        this.persistenceKey = persistenceKey;
        this.options = options;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionsKey)) {
            return false;
        }
        OptionsKey<?> other = (OptionsKey<?>) obj;
        // Objects.equal counts two nulls as equal, so a null field can still match.
        return Objects.equal(persistenceKey, other.persistenceKey) && Objects.equal(options, other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(persistenceKey, options);
    }
}
