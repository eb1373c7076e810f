package unnamed;

/** The enum type of a field, as FieldDescriptor gives it. */
public interface EnumLookup {
}
