/*
 * Describes one message field by number, wire and Java type, repetition and packing, and merges
 * values; descriptors compare against their own type.
 */
package unnamed;

public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
  int getNumber();

  WireFieldType getLiteType();

  FieldJavaType getLiteJavaType();

  boolean isRepeated();

  boolean isPacked();

  MutableMessage mergeMessage(MutableMessage to, MutableMessage from);

  MessageBuilder mergeFrom(MessageBuilder to, Iterator2 from);
}
