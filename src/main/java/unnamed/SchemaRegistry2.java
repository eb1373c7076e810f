/*
 * Finds or builds the protobuf Schema for a message class and caches it per class. schemaFor first
 * checks a concurrent map. On a miss it reads the class's MessageLayout and picks a schema kind:
 * message-set wire format, or a generated schema wired with lite or full helpers and the
 * unknown-field and extension schemas that fit its syntax. It then stores the result with
 * putIfAbsent. schemaForInstance resolves through the instance's runtime class. DEFAULT is a
 * shared registry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry2 {
    public static final SchemaRegistry2 DEFAULT = new SchemaRegistry2();
    public final SchemaFactory schemaFactory;
    public final ConcurrentMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap<>();

    public SchemaRegistry2() {
        this.schemaFactory = new ReflectionSchemaFactory();
    }

    public final <T> Schema<T> schemaFor(Class<T> messageType) {
        Internal.checkNotNull(messageType, "messageType");
        // A hit returns at once; all the building below runs only on a miss.
        Schema schema = (Schema)this.schemaCache.get(messageType);
        if (schema == null) {
            ReflectionSchemaFactory factory = (ReflectionSchemaFactory) this.schemaFactory;
            // Checked before the layout is read, so the class must satisfy SchemaSupport's
            // generated-message check before any layout is read.
            SchemaSupport.requireGeneratedMessage(messageType);
            MessageLayout layout = factory.messageInfoFactory.messageInfoFor(messageType);
            Schema newSchema;
            // Message-set classes get a MessageSetSchema built from the default instance; lite
            // classes use the lite unknown-field and extension schemas, the rest the proto2 and
            // full ones.
            if (layout.isMessageSetWireFormat()) {
                if (LiteMessageBase.class.isAssignableFrom(messageType)) {
                    newSchema = new MessageSetSchema<>(SchemaSupport.LITE_UNKNOWN_FIELD_SCHEMA, ExtensionSchemaProviders.LITE, layout.getDefaultInstance());
                } else {
                    ExtensionSchema fullExtensionSchema = ExtensionSchemaProviders.FULL;
                    // The full extension schema may be absent at runtime; building a full
                    // message-set schema then fails loudly instead of passing null.
                    if (fullExtensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    newSchema = new MessageSetSchema<>(SchemaSupport.PROTO2_UNKNOWN_FIELD_SCHEMA, fullExtensionSchema, layout.getDefaultInstance());
                }
            } else {
                boolean isLite = LiteMessageBase.class.isAssignableFrom(messageType);
                if (isLite) {
                    // Syntax 1 gets the lite extension schema; any other syntax value passes null,
                    // so such messages have no extension support.
                    if (layout.getSyntax() == 1) {
                        newSchema = GeneratedMessageSchema.newSchema(messageType, layout, InstanceSchemaProviders.LITE, ListFieldSchema.LITE_INSTANCE, SchemaSupport.LITE_UNKNOWN_FIELD_SCHEMA, ExtensionSchemaProviders.LITE, MapFieldSchemaProviders.LITE);
                    } else {
                        newSchema = GeneratedMessageSchema.newSchema(messageType, layout, InstanceSchemaProviders.LITE, ListFieldSchema.LITE_INSTANCE, SchemaSupport.LITE_UNKNOWN_FIELD_SCHEMA, null, MapFieldSchemaProviders.LITE);
                    }
                } else if (layout.getSyntax() == 1) {
                    NewInstanceSchema instanceSchema = InstanceSchemaProviders.FULL;
                    ListFieldSchema listFieldSchema = ListFieldSchema.FULL_INSTANCE;
                    UnknownFieldSchema unknownFieldSchema = SchemaSupport.PROTO2_UNKNOWN_FIELD_SCHEMA;
                    ExtensionSchema fullExtensionSchema = ExtensionSchemaProviders.FULL;
                    if (fullExtensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    newSchema = GeneratedMessageSchema.newSchema(messageType, layout, instanceSchema, listFieldSchema, unknownFieldSchema, fullExtensionSchema, MapFieldSchemaProviders.FULL);
                } else {
                    // Full classes of any other syntax use the proto3 unknown-field schema and no
                    // extension schema.
                    newSchema = GeneratedMessageSchema.newSchema(messageType, layout, InstanceSchemaProviders.FULL, ListFieldSchema.FULL_INSTANCE, SchemaSupport.PROTO3_UNKNOWN_FIELD_SCHEMA, null, MapFieldSchemaProviders.FULL);
                }
            }
            Internal.checkNotNull(messageType, "messageType");
            Internal.checkNotNull(newSchema, "schema");
            // Two threads can build a schema for the same class at once; putIfAbsent keeps the
            // first stored, and both callers return that one, so each class has one cached schema.
            Schema<?> existing = (Schema)this.schemaCache.putIfAbsent(messageType, newSchema);
            schema = existing != null ? existing : newSchema;
        }

        return schema;
    }

    public final <T> Schema<T> schemaForInstance(T instance) {
        // Uses the runtime class, so a subclass instance gets its own schema; a null instance
        // throws NullPointerException from getClass.
        return (Schema<T>) this.schemaFor(instance.getClass());
    }
}
