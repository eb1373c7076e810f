package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated lite messages: a message answers the runtime's requests through dynamicMethod
 * (new instance, new builder, message info, default instance, parser, memoized state) and
 * registers its default instance in defaultInstanceMap.
 */
public abstract class ProtoBase<MessageType extends ProtoBase<MessageType, BuilderType>,
        BuilderType extends ProtoBase.BaseBuilder<MessageType, BuilderType>> implements MessageBuilder, LiteMessageBase {

    /** dynamicMethod's number for a new mutable instance (request ordinal 3, plus one). */
    public static final int NEW_MUTABLE_INSTANCE = 4;
    /** dynamicMethod's number for the memoized initialized state (request ordinal 0, plus one). */
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;

    /** The default instance of each message class. */
    public static final Map<Object, ProtoBase<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /** Answers the runtime request numbered method (the ordinal of the request kind plus one). */
    public abstract Object dynamicMethod(int method, Object arg1, Object arg2);

    public MessageBuilder getDefaultInstanceForType() {
        // Keyed by class; null when the class never registered a default instance.
        return (MessageBuilder) defaultInstanceMap.get(getClass());
    }

    /** Whether the message has its required fields; these messages memoize 1 for yes. */
    public boolean isInitialized() {
        Object memoized = dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null, null);
        // Anything but a Byte of 1, null included, counts as not initialized.
        return memoized instanceof Byte && (Byte) memoized == 1;
    }

    /** A mutable copy of list with room to grow: twice its size, or 10 when it is empty. */
    public static <E> ProtoList<E> mutableCopyOf(ProtoList<E> list) {
        int size = list.size();
        // Sizes 0, 3 and 20 give capacities 10, 6 and 40.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Copies every instance field of from into to. */
    public static void copyFields(Object from, Object to) {
        // from must extend ProtoBase, where the walk ends.
        for (Class<?> c = from.getClass(); c != ProtoBase.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields belong to the class, not to the instance.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    // Needed to reach the private fields of subclasses.
                    field.setAccessible(true);
                    // Shallow: lists and nested messages end up shared by from and to.
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Builds messages starting from the default instance. */
    public abstract static class BaseBuilder<MessageType extends ProtoBase<MessageType, BuilderType>,
            BuilderType extends BaseBuilder<MessageType, BuilderType>> implements MessageLiteOrBuilder {
        public final MessageType defaultInstance;
        /** The message being built; shared with the last built message until copyOnWrite. */
        public MessageType instance;
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        public BaseBuilder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            // A fresh instance, so building never changes the default instance.
            this.instance = (MessageType) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
        }

        /** Replaces the instance with a fresh copy, so the message built before keeps its values. */
        @SuppressWarnings("unchecked")
        public void copyOnWrite() {
            // Made from the current instance's class, then given its field values.
            MessageType copy = (MessageType) instance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
            copyFields(instance, copy);
            instance = copy;
        }

        @Override
        public MessageBuilder getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public boolean isInitialized() {
            return instance.isInitialized();
        }
    }

    /** A parser that parses into instances made from a default instance. */
    public static class InstanceParser<T extends ProtoBase<T, ?>> implements ParserType<T> {
        public final T defaultInstance;

        public InstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
