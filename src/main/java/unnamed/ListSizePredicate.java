/*
 * Filter test that passes a buffered list only when its length equals the size given at
 * construction. A null list throws through Intrinsics instead of returning false.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import java.util.List;

/**
* @see BuildEnvironmentManager#bindBuildSelector
*/
public final class ListSizePredicate<T> implements Predicate {

    public final int size;

    @Override
    public boolean test(final Object o) {
        List list = (List) o;
        if (list == null) {
            Intrinsics.throwParameterIsNullException("list");
            throw null;
        }
        return list.size() == this.size;
    }

    public ListSizePredicate(final int size) {
        this.size = size;
    }
}
