package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated lite messages: a message answers the runtime's requests (see Operation)
 * through dynamicMethod and registers its default instance in defaultInstanceMap.
 */
public abstract class GeneratedMessageLite2<MessageType extends GeneratedMessageLite2<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite2.AbstractBuilder<MessageType, BuilderType>> implements LiteMessageBase {

    /** The default instance of each message class. */
    public static final Map<Object, GeneratedMessageLite2<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /** The runtime's requests, in the order their switch maps index them. */
    public enum Operation {
        /**
         * Order matters: dynamicMethod receives ordinal + 1, so GET_MEMOIZED_IS_INITIALIZED is
         * request 1 and GET_PARSER is request 7. Reordering or inserting constants renumbers every
         * request.
         */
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

    /**
     * A builder that edits its own copy of the message: instance starts as a new mutable instance,
     * build hands it out, and copyOnWrite gives the builder a fresh copy once it was built.
     */
    public abstract static class BaseBuilder<MessageType extends GeneratedMessageLite2<MessageType, BuilderType>,
            BuilderType extends BaseBuilder<MessageType, BuilderType>> extends AbstractBuilder<MessageType, BuilderType> {
        public MessageType instance;
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        public BaseBuilder(MessageType defaultInstance) {
            super(defaultInstance);
            // NEW_MUTABLE_INSTANCE is ordinal 3, so this is request 4. The builder edits its own
            // instance, never the default.
            this.instance = (MessageType) defaultInstance.dynamicMethod(Operation.NEW_MUTABLE_INSTANCE.ordinal() + 1, null, null);
        }

        /** Replaces instance with a copy of it, so the message built before keeps its values. */
        @SuppressWarnings("unchecked")
        public void copyOnWrite() {
            // A fresh instance of the same class; every instance field up the hierarchy is then
            // copied into it.
            MessageType copy = (MessageType) instance.dynamicMethod(Operation.NEW_MUTABLE_INSTANCE.ordinal() + 1, null, null);
            // Walks from the concrete class up to, but not including, GeneratedMessageLite2.
            for (Class<?> c = instance.getClass(); c != GeneratedMessageLite2.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    // Static fields such as defaultInstanceMap belong to the class and are not
                    // per-message values.
                    if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        // A shallow copy: list and message fields are shared by the old and the
                        // new instance.
                        field.set(copy, field.get(instance));
                    } catch (IllegalAccessException e) {
                        // Rethrown unchecked so copyOnWrite needs no throws clause.
                        throw new IllegalStateException(e);
                    }
                }
            }
            instance = copy;
        }

        public MessageType build() {
            // Hands out instance itself, not a copy.
            isBuilt = true;
            return instance;
        }
    }

    /** A mutable copy of list with room to grow: twice its size, or 10 when it is empty. */
    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        // Example: size 3 gives capacity 6. Size 0 gives 10, since doubling 0 would leave no room.
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** A parser that parses into instances made from a default instance. */
    public static class DefaultInstanceParser<T extends GeneratedMessageLite2<T, ?>> implements ProtoParser<T> {
        public final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** DefaultInstanceParser under the name other messages use. */
    public static class DefaultParser<T extends GeneratedMessageLite2<T, ?>> extends DefaultInstanceParser<T> {
        /**
         * Adds nothing; only the name differs.
         */
        public DefaultParser(T defaultInstance) {
            super(defaultInstance);
        }
    }
}
