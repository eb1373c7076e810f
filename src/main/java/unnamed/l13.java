package unnamed;

import java.util.Set;

/**
 * Looks up components by class: a gives the instance, d the set of instances, b and c the
 * providers of them.
 */
public interface l13 {
    <T> T a(Class<T> type);

    <T> ob3<T> b(Class<T> type);

    <T> ob3<Set<T>> c(Class<T> type);

    <T> Set<T> d(Class<T> type);
}
