package unnamed;

/** A lite message or its builder, as ProtoMessage marks both. */
public interface LiteMessageMarker {
}
