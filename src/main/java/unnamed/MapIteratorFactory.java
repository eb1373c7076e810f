package unnamed;

/** Marker passed when an entry iterator is made. */
public final class MapIteratorFactory {
}
