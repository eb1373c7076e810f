package unnamed;

/** The type of ProtoMessage's value field: a message; nothing reads its members. */
public final class ProtoValue {
}
