package unnamed;

/** A message-typed field value, as FieldDescriptor merges it. */
public interface MessageValue {
}
