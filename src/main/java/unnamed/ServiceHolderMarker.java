package unnamed;

/**
 * Marker argument of the ServiceHolder constructor.
 */
public final class ServiceHolderMarker {
}
