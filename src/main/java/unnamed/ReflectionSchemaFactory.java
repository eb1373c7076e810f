package unnamed;

/**
 * The schema factory SchemaRegistry2 uses: the layout of a message class is the message info its
 * default instance gives (request BUILD_MESSAGE_INFO, number 3).
 */
public final class ReflectionSchemaFactory implements SchemaFactory {
    public final MessageInfoFactory messageInfoFactory = new MessageInfoFactory() {
        @Override
        public boolean isSupported(Class<?> messageType) {
            return LiteMessageBase.class.isAssignableFrom(messageType);
        }

        @Override
        public MessageInfo messageInfoFor(Class<?> messageType) {
            if (!isSupported(messageType)) {
                throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
            }
            try {
                // Needs an accessible no-arg constructor; a class without one, or an abstract
                // class, ends in the RuntimeException below.
                Object instance = messageType.getDeclaredConstructor().newInstance();
                // The result is cast, and a ClassCastException from that cast is not wrapped.
                return (MessageInfo) ((LiteMessageBase) instance).dynamicMethod(3, null, null);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
            }
        }
    };
}
