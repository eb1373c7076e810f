package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated lite messages: a message answers the runtime's requests (see Operation)
 * through dynamicMethod and registers its default instance in defaultInstanceMap.
 */
public abstract class GeneratedMessageLite2<MessageType extends GeneratedMessageLite2<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite2.AbstractBuilder<MessageType, BuilderType>> {

    /** The default instance of each message class. */
    public static final Map<Object, GeneratedMessageLite2<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /** The runtime's requests, in the order their switch maps index them. */
    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** Answers the runtime request numbered method (the ordinal of its Operation plus one). */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /** Builds messages starting from the default instance. */
    public abstract static class AbstractBuilder<MessageType extends GeneratedMessageLite2<MessageType, BuilderType>,
            BuilderType extends AbstractBuilder<MessageType, BuilderType>> {
        public final MessageType defaultInstance;

        public AbstractBuilder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** A parser that parses into instances made from a default instance. */
    public static class DefaultInstanceParser<T extends GeneratedMessageLite2<T, ?>> implements ProtoParser<T> {
        public final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
