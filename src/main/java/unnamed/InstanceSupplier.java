/*
 * Wraps a single value, which may be null. get returns that value, and two suppliers are equal
 * when Providers.equal judges their values equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A supplier that always returns the same instance.
 */
public final class InstanceSupplier<T> implements ObjectSupplier<T>, Serializable {
    @NullableDecl
    public final T instance;

    public InstanceSupplier(@NullableDecl T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        if (obj instanceof InstanceSupplier) {
            InstanceSupplier<?> that = (InstanceSupplier<?>) obj;
            return Providers.equal(this.instance, that.instance);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array means a null instance hashes without error, which keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(new Object[] {instance});
    }

    @Override
    public String toString() {
        // The first argument is a length estimate: 21 characters for the prefix plus 1 for the
        // closing parenthesis gives 22, plus the value's text. For a value of "abc" the estimate
        // is 25.
        return ViewUtils2.concat4(22+String.valueOf(instance).length(),"Suppliers.ofInstance(" ,
        String.valueOf(instance),
        ")");
    }
}
