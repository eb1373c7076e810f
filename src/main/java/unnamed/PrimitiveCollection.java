package unnamed;

/** Library copy (protobuf's primitive repeated-field lists): marks a list that holds unboxed values. */
public interface PrimitiveCollection {
}
