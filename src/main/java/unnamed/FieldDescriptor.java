/*
 * Describes a message field: number, kind, repeated and packed flags, enum lookup and merge
 * operations; comparable to its own type.
 */
package unnamed;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    EnumLookup getEnumType();

    ProtoMessageBuilder mergeFrom(ProtoMessageBuilder to, ProtoMessage from);

    boolean isRepeated();

    int getNumber();

    MessageValue merge(MessageValue to, MessageValue from);

    boolean isPacked();

    FieldKind getFieldKind();
}
