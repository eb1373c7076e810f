/*
 * Contract for ProtoObjects that create builders and return a MessageParser; their builders are
 * Cloneable.
 */
package unnamed;

public interface ExtendableMessageOrBuilder extends ProtoObject {

    Builder newBuilder();

    Builder toBuilder();

    MessageParser<? extends ExtendableMessageOrBuilder> getExtensions();

    interface Builder extends ProtoObject, Cloneable {
    }
}
