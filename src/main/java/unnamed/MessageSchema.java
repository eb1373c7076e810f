/*
 * Schema for messages in the MessageSet layout, where each entry is an item group holding a type
 * id and raw message bytes instead of ordinary fields. It hashes, sizes, compares, merges, parses
 * and writes a message's unknown fields and, when the message info is an extendable message, its
 * extension set. Parsing walks a byte range with a shared parse context that carries the last
 * decoded tag and object value. Items that match no registered extension are kept as unknown
 * fields, tagged with their type id and the length-delimited wire type. The unknown fields'
 * serialized size is cached on the field set and reused by later size queries.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhi;
import com.google.android.gms.internal.measurement.zzij;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSchema<T> implements Schema<T> {

    /**
     * Decides whether hashing, sizing, equality and merging also cover the extension set.
     */
    public final boolean hasExtensions;
    /**
     * Used only when merging messages.
     */
    public final ExtensionSchema2<?> extensionSchema;
    public final ParameterizedHolder<?, ?> unknownFieldSchema;
    /**
     * Builds new instances and serves as the containing-type key in extension lookups.
     */
    public final MessageInfo messageInfo;

    public MessageSchema(ParameterizedHolder<?, ?> unknownFieldSchema, ExtensionSchema2<?> extensionSchema, MessageInfo messageInfo) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = messageInfo instanceof GeneratedMessageLite2.Extendable;
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final T newInstance() {
        return (T) ((GeneratedMessageLite2.Builder) messageInfo.newBuilderForType()).buildPartial();
    }

    @Override
    public final int computeHashCode(T message) {
        int hash = ((GeneratedMessageLite2) message).unknownFields.hashCode();
        if (hasExtensions) {
            // For example, an unknown-field hash of 7 and an extension hash of 2 give 7 * 53 + 2 =
            // 373.
            hash = (hash * 53)
                    + ((GeneratedMessageLite2.Extendable) message).extensions.hashCode();
        }
        return hash;
    }

    /**
     * The message is cast to an extendable message unconditionally, so only extendable messages
     * may be passed here, to makeImmutable, to mergeFromBytes and to writeTo.
     */
    @Override
    public final boolean isInitialized(T message) {
        return ((GeneratedMessageLite2.Extendable) message).extensions.isInitialized();
    }

    @Override
    public final int getSerializedSize(T message) {
        UnknownFieldSetLite unknownFields = ((GeneratedMessageLite2) message).unknownFields;
        int unknownSize = unknownFields.memoizedSerializedSize;
        // A cached size of -1 means it has not been computed yet; once computed it is stored and
        // reused.
        if (unknownSize == -1) {
            // Each unknown field is written as a message set item: group tags, type id and payload
            unknownSize = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                // Shifting out the three wire-type bits recovers the type id, e.g. stored tag 42
                // (5 << 3 | 2) gives 5; every stored value must be a ByteString.
                int fieldNumber = unknownFields.tags[i] >>> 3;
                ByteString value = (ByteString) unknownFields.values[i];
                int groupTagsSize = zzhi.A(1) << 1;
                int headerSize = zzhi.J(2, fieldNumber) + groupTagsSize;
                unknownSize += zzhi.u(3, value) + headerSize;
            }
            unknownFields.memoizedSerializedSize = unknownSize;
        }
        int size = unknownSize + 0;
        if (hasExtensions) {
            FieldSet extensions = ((GeneratedMessageLite2.Extendable) message).extensions;
            int extensionsSize = 0;
            // Extensions live both in the array part and in the overflow map, so both are summed.
            for (int i = 0; i < extensions.fields.getNumArrayEntries(); i++) {
                extensionsSize += FieldSet.getMessageSetSerializedSize(extensions.fields.getArrayEntryAt(i));
            }
            for (Iterator iterator = extensions.fields.getOverflowEntries().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                extensionsSize += FieldSet.getMessageSetSerializedSize(entry);
            }
            size += extensionsSize;
        }
        return size;
    }

    @Override
    public final void makeImmutable(T message) {
        ((GeneratedMessageLite2) message).unknownFields.isMutable = false;
        ((GeneratedMessageLite2.Extendable) message).extensions.makeImmutable();
    }

    @Override
    public final void mergeFromBytes(
            T message,
            byte[] data,
            int position,
            int limit,
            ParseContext context)
            throws IOException {
        UnknownFieldSetLite unknownFields = ((GeneratedMessageLite2) message).unknownFields;
        // A new set replaces the shared EMPTY instance so parsed fields are never stored into that
        // shared instance.
        if (unknownFields == UnknownFieldSetLite.EMPTY) {
            unknownFields = UnknownFieldSetLite.newInstance();
            ((GeneratedMessageLite2) message).unknownFields = unknownFields;
        }
        ((GeneratedMessageLite2.Extendable) message).ensureExtensionsAreMutable();

        // Declared outside the loop, so a lookup in one item or field stays visible to later
        // iterations.
        GeneratedMessageLite2.GeneratedExtension<?, ?> extension = null;
        int offset = position;
        while (offset < limit) {
            // Each decode returns the next offset and leaves the decoded tag in the context.
            offset = Providers.decodeVarint32(data, offset, context);
            int tag = context.tag;
            // Tag 11 is field 1 with the start-group wire type (1 << 3 | 3), which opens a
            // MessageSet item.
            if (tag != 11) {
                // Outside an item, length-delimited fields with no registered extension are kept
                // as unknown fields; fields of any other wire type are skipped.
                if ((tag & 7) == 2) {
                    int fieldNumber = tag >>> 3;
                    extension = context.registry.extensionMap.get(new ExtensionRegistryLite.ExtensionKey(messageInfo, fieldNumber));
                    if (extension != null) {
                        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                        throw new NoSuchMethodError();
                    }
                    offset = Providers.parseFieldUnknown(tag, data, offset, limit, unknownFields, context);
                    continue;
                }
                offset = Providers.skipField(tag, data, offset, limit, context);
                continue;
            }
            // Special handling of MessageSet uses a different layout:
            // a group holding the type id (field 2) and the message bytes (field 3)
            int typeId = 0;
            ByteString rawBytes = null;
            while (offset < limit) {
                offset = Providers.decodeVarint32(data, offset, context);
                int itemTag = context.tag;
                int fieldNumber = itemTag >>> 3;
                int wireType = itemTag & 7;
                // Field 2 is taken as the type id only with the varint wire type, and field 3 as
                // the payload only when length-delimited; any other shape falls through to the
                // end-group check or is skipped.
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        if (extension != null) {
                            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                            throw new NoSuchMethodError();
                        }
                        if (wireType == 2) {
                            offset = Providers.decodeBytes(data, offset, context);
                            rawBytes = (ByteString) context.objectValue;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    offset = Providers.decodeVarint32(data, offset, context);
                    typeId = context.tag;
                    extension = context.registry.extensionMap.get(new ExtensionRegistryLite.ExtensionKey(messageInfo, typeId));
                    continue;
                }
                // End of the message set item group
                if (itemTag == 12) {
                    break;
                }
                offset = Providers.skipField(itemTag, data, offset, limit, context);
            }
            // An item without a payload stores nothing; a missing type id leaves it at 0. Type id
            // 5 is stored under tag 42.
            if (rawBytes != null) {
                unknownFields.storeField(typeId << 3 | 2, rawBytes);
            }
        }
        // The parse must end exactly at the limit; stopping short or running past it throws.
        if (offset != limit) {
            throw zzij.e();
        }
    }

    @Override
    public final boolean messagesEqual(T message, T other) {
        boolean ret = true;
        UnknownFieldSetLite ufm = ((GeneratedMessageLite2) message).unknownFields;
        UnknownFieldSetLite ufo = ((GeneratedMessageLite2) other).unknownFields;
        // Unknown fields are compared first, and any mismatch returns false without looking at
        // extensions.
        ret = ufm.equals(ufo);

        if(false == ret)
        {
            return ret;
        }
        if(true == hasExtensions)
        {
            FieldSet messageExtensions = ((GeneratedMessageLite2.Extendable) message).extensions;
            ret = messageExtensions.equals(((GeneratedMessageLite2.Extendable) other).extensions);
        }

        return ret;
    }

    @Override
    public final void mergeMessages(T message, T other) {
        // Unknown fields are always merged; extensions only when the message is extendable.
        SchemaUtil.mergeUnknownFields(unknownFieldSchema, message, other);
        if (hasExtensions) {
            SchemaUtil.mergeExtensions(extensionSchema, message, other);
        }
    }

    @Override
    public final void writeTo(T message, FieldWriter writer) throws IOException {
        // Extensions are written before unknown fields.
        Iterator<Map.Entry<FieldDescriptor, Object>> extensionIterator = ((GeneratedMessageLite2.Extendable) message).extensions.iterator();
        while (extensionIterator.hasNext()) {
            Map.Entry<FieldDescriptor, Object> extension = extensionIterator.next();
            FieldDescriptor extensionDescriptor = extension.getKey();
            // Each extension must be a singular, unpacked message field; anything else throws.
            if (extensionDescriptor.getLiteType() != FieldType.MESSAGE
                    || extensionDescriptor.isRepeated()
                    || extensionDescriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Lazy entries are turned into their bytes before writing; other values are handed to
            // the writer unchanged.
            if (extension instanceof LazyFieldEntry) {
                int fieldNumber = extensionDescriptor.getNumber();
                LazyFieldLite _lazyFieldLite = (LazyFieldLite) ((LazyFieldEntry) extension).entry.getValue();
                ByteString fieldValue = _lazyFieldLite.toByteString();
                ((CodedFieldWriter) writer).writeField(fieldNumber, fieldValue);
            } else {
                int fieldNumber = extensionDescriptor.getNumber();
                Object fieldValue = extension.getValue();
                ((CodedFieldWriter)writer).writeField(fieldNumber, fieldValue);
            }
        }

        UnknownFieldSetLite unknownFields = ((GeneratedMessageLite2) message).unknownFields;
        int count = unknownFields.count;

        // The writer must be a CodedFieldWriter, and each unknown field is written under its tag
        // shifted right by three.
        for(int i = 0; i < count; i++)
        {
            int fieldNumber = unknownFields.tags[i] >>> 3;
            Object value = unknownFields.values[i];
            ((CodedFieldWriter)writer).writeField(fieldNumber, value);
        }
    }
}
