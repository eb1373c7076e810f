package unnamed;

/**
 * A FieldSetSchema whose two type parameters are both UnknownFieldSetLite2, with no members added.
 */
public final class ProtoSchemaStub extends FieldSetSchema<UnknownFieldSetLite2, UnknownFieldSetLite2> {
}
