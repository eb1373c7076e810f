package unnamed;

/** The type of ConfigRequest.ConfigEntry's label field: a message; nothing reads its members. */
public final class ProtoPayload {
}
