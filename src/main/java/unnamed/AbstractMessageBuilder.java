/*
 * Declares an abstract base that implements MessageLite and is generic over a message type and its
 * own builder type.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public abstract class AbstractMessageBuilder<
        MessageType extends BaseMessage<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLite {

}
