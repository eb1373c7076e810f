/*
 * Maps a requested class to a ProviderResult typed for that class.
 */
package unnamed;

public interface ProviderFactory2 {
    <T> ProviderResult<T> provide(Class<T> type);
}
