package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated lite messages: a message answers the runtime's requests through dispatch (new
 * instance, new builder, message info, default instance, parser, memoized state) and registers its
 * default instance in defaultInstanceMap.
 */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>,
        BuilderType extends LiteMessage.Builder<MessageType, BuilderType>> implements LiteMessageBase {

    /** The default instance of each message class. */
    public static final Map<Object, LiteMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /** The same map under the name some messages use. */
    public static final Map<Object, LiteMessage<?, ?>> defaultInstances = defaultInstanceMap;

    /**
     * Answers the runtime request numbered i (the ordinal of the request kind plus one). A message
     * overrides this or dynamicMethod, its other name; each answers through the other.
     */
    public Object dispatch(int i, Object obj, Object obj2) {
        // A subclass must override this or dynamicMethod. Each calls the other, so overriding
        // neither recurses until the stack overflows.
        return dynamicMethod(i, obj, obj2);
    }

    /** dispatch under the name some messages override. */
    public Object dynamicMethod(int i, Object obj, Object obj2) {
        return dispatch(i, obj, obj2);
    }

    /** Builds messages starting from the default instance. */
    public abstract static class Builder<MessageType extends LiteMessage<MessageType, BuilderType>,
            BuilderType extends Builder<MessageType, BuilderType>> {
        /**
         * Set once; a builder keeps the message it was created with.
         */
        public final MessageType defaultInstance;

        public Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** Builder under the name some messages' builders extend. */
    public abstract static class MessageBuilder<MessageType extends LiteMessage<MessageType, BuilderType>,
            BuilderType extends MessageBuilder<MessageType, BuilderType>> extends Builder<MessageType, BuilderType> {
        public MessageBuilder(MessageType defaultInstance) {
            // Adds nothing of its own; it only gives Builder this second name.
            super(defaultInstance);
        }
    }

    /** A parser that parses into instances made from a default instance. */
    public static class DefaultInstanceParser<T extends LiteMessage<T, ?>> implements MessageParser<T> {
        /**
         * Set once; the parser keeps the instance it was created with.
         */
        public final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** DefaultInstanceParser under the names (and parser types) other messages use. */
    public static class DefaultParser<T extends LiteMessage<T, ?>> extends DefaultInstanceParser<T> implements ProtoParser<T> {
        public DefaultParser(T defaultInstance) {
            // Adds no behavior; it only adds the ProtoParser type.
            super(defaultInstance);
        }
    }

    /** DefaultInstanceParser under the name other messages use. */
    public static class InstanceParser<T extends LiteMessage<T, ?>> extends DefaultParser<T> {
        public InstanceParser(T defaultInstance) {
            // Adds nothing of its own beyond this name.
            super(defaultInstance);
        }
    }
}
