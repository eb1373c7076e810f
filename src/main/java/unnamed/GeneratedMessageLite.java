package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated lite messages. A message answers the runtime's requests through dynamicMethod
 * (new instance, new builder, message info, default instance, parser, memoized state), and
 * registers its default instance in defaultInstanceMap.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>> implements LiteMessageBase {

    /** The default instance of each message class. */
    public static final Map<Object, GeneratedMessageLite<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /** Answers the runtime request numbered method (the ordinal of the request kind plus one). */
    public abstract Object dynamicMethod(int method, Object arg1, Object arg2);

    /** Builds messages starting from the default instance. */
    public abstract static class Builder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
            BuilderType extends Builder<MessageType, BuilderType>> {
        /**
         * Held by reference, not copied; every built message starts from this instance.
         */
        public final MessageType defaultInstance;

        public Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** A parser that parses into instances made from a default instance. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements MessageParser<T> {
        /**
         * The instance that parsed messages are made from, held by reference.
         */
        public final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
