package unnamed;

/**
 * Base of the library version markers a CollectionComponentFactory collects.
 */
public abstract class ServiceMarker {
}
