/*
 * A ProviderFactory exposed as one shared INSTANCE, declaring no members itself.
 */
package unnamed;

public final class NoOpFactory implements ProviderFactory {

    public static final ProviderFactory INSTANCE = new NoOpFactory();
}
