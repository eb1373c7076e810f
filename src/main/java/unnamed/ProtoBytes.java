package unnamed;

/** The type of ConfigRequest's appId field: a bytes value; nothing reads its members. */
public final class ProtoBytes {
}
