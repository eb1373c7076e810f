package unnamed;

/** Marker parameter of synthetic constructors; always passed as null. */
public final class ConstructorMarker {
}
