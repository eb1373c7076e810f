package unnamed;

/** The type of ProtoEnvelope's header and ProtoConfig's extra_ field: a message; nothing reads its members. */
public final class ContentMessage {
}
