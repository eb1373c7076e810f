/*
 * A message or builder that exposes its type's default instance.
 */
package unnamed;

public interface ProtoMessageLite extends ProtoMessageOrBuilder, Cloneable {

    MessageBuilder getDefaultInstanceForType();
    }
