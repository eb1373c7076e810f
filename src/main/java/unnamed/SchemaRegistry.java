/*
 * Keeps one schema per message class in a single process-wide registry. schemaFor looks in a
 * concurrent map, and on a miss it asks the factory and stores the result with putIfAbsent.
 * Threads that race on the same class therefore all end up with whichever schema was stored first.
 * The constructor picks the factory once, by loading
 * com.google.protobuf.AndroidProto3SchemaFactory through reflection, and falls back to
 * DefaultProviderFactory if that fails.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ProviderFactory2 schema;

    public final ConcurrentMap<Class<?>, ProviderResult<?>> schemaCache =
            new ConcurrentHashMap<>();

    /**
     * Gets the schema for the given message type.
     *
     * @param messageType must not be {@code null}.
     */
    public <T> ProviderResult<T> schemaFor(Class<T> messageType) {
        InternalChecks.checkNotNull(messageType, "messageType");
        @SuppressWarnings("unchecked")
        ProviderResult<T> schema = (ProviderResult<T>) schemaCache.get(messageType);
        // Two threads can both miss and both build a schema; registerSchema keeps only the first
        // one that was stored.
        if (schema == null) {
            schema = this.schema.provide(messageType);
            schema = registerSchema(messageType, schema);
        }
        return schema;
    }

    /**
     * Gets the schema for the given message.
     *
     * @param message must not be {@code null}.
     * @throws NullPointerException if the given message is {@code null}.
     */
    public <T> ProviderResult<T> schemaForInstance(T message) {
        // The lookup uses the runtime class, so a subclass instance gets its own schema rather
        // than the one for its declared type.
        return (ProviderResult<T>) schemaFor(message.getClass());
    }

    /**
     * Registers the given schema for the type.
     */
    private <T> ProviderResult<T> registerSchema(
            Class<T> messageType, ProviderResult<T> schema) {
        InternalChecks.checkNotNull(messageType, "messageType");
        InternalChecks.checkNotNull(schema, "schema");
        // putIfAbsent returns the existing entry when another thread stored one first. Returning
        // that entry keeps every caller on the same instance.
        ProviderResult<?> previous = schemaCache.putIfAbsent(messageType, schema);
        if (previous != null) {
            @SuppressWarnings("unchecked")
            ProviderResult<T> previousT = (ProviderResult<T>) previous;
            schema = previousT;
        }
        return schema;
    }

    public SchemaRegistry() {
        ProviderFactory2 proto3SchemaFactory = null;
        // The loop runs exactly once, over a class-name list with one entry, and break ends it on
        // success.
        for(int i = 0; i <= 0; ++i) {
            try {
                String className = new String[]{"com.google.protobuf.AndroidProto3SchemaFactory"}[i];
                // Any Throwable from loading or constructing the class, such as the class being
                // absent, is caught below and leaves proto3SchemaFactory null.
                ProviderFactory2 instance = (ProviderFactory2) Class.forName(className).getConstructor().newInstance();
                if (instance != null) {
                    proto3SchemaFactory = instance;
                    break;
                }
            } catch (Throwable ignored) {
            }
        }

        this.schema = proto3SchemaFactory == null ? new DefaultProviderFactory() : proto3SchemaFactory;
    }
}
