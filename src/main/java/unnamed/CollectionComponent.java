package unnamed;

import java.util.Set;

/**
 * The component CollectionComponentFactory makes: the collected markers and the shared provider.
 */
public final class CollectionComponent {
    /**
     * Raw Set with unchecked element type. It is stored as given, not copied.
     */
    public final Set markers;
    public final SingletonProvider provider;

    public CollectionComponent(Set markers, SingletonProvider provider) {
        this.markers = markers;
        this.provider = provider;
    }
}
