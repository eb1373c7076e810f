/*
 * Looks up instances, providers, and sets of instances or providers by class.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {

    <T> T get(Class<T> clz);

    <T> ValueProvider<T> getProvider(Class<T> clz);

    <T> ValueProvider<Set<T>> getProviderSet(Class<T> clz);

    <T> Set<T> getSet(Class<T> clz);

}
