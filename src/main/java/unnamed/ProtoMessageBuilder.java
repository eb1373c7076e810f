package unnamed;

/** A message builder, as FieldDescriptor merges into it. */
public interface ProtoMessageBuilder {
}
