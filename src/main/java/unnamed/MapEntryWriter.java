/*
 * Writes one protobuf extension entry whose key is a FieldSet2.FieldDescriptor and whose value is
 * the boxed field value. It switches on the descriptor's declared type and calls the matching
 * writer method, always using the descriptor's field number as the tag. The value must be the
 * boxed class the type implies, such as Long for INT64 or ByteString for BYTES, or the cast throws
 * ClassCastException. The writer must be an ExtensionWriter.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryWriter extends ExtensionSchema<FieldSet2.FieldDescriptor> {
    @Override
    public final void serializeExtension(Writer2 writer2, Map.Entry<?, ?> entry) throws IOException {
        FieldSet2.FieldDescriptor fieldDescriptor = (FieldSet2.FieldDescriptor) entry.getKey();
        switch (fieldDescriptor.type) {
            case DOUBLE: {
                int number = fieldDescriptor.number;
                double doubleValue = ((Double) entry.getValue()).doubleValue();
                ((ExtensionWriter) writer2).writeDouble(number, doubleValue);
                return;
            }
            case FLOAT: {
                int number = fieldDescriptor.number;
                float floatValue = ((Float) entry.getValue()).floatValue();
                ((ExtensionWriter) writer2).writeFloat(number, floatValue);
                return;
            }
            // int64 and uint64 share the protobuf varint wire format, so both cases pass the same
            // 64 bits to writeInt64.
            case INT64: {
                int number = fieldDescriptor.number;
                long longValue = ((Long) entry.getValue()).longValue();
                ((ExtensionWriter) writer2).output.writeInt64(number, longValue);
                return;
            }
            // A uint64 held in a Java long may look negative, but its bits are written unchanged,
            // so the full unsigned range round-trips.
            case UINT64: {
                int number = fieldDescriptor.number;
                long longValue = ((Long) entry.getValue()).longValue();
                ((ExtensionWriter) writer2).output.writeInt64(number, longValue);
                return;
            }
            // A negative int32 is sign-extended on the wire, so -1 takes ten varint bytes rather
            // than five.
            case INT32: {
                int number = fieldDescriptor.number;
                int intValue = ((Integer) entry.getValue()).intValue();
                ((ExtensionWriter) writer2).output.writeInt32(number, intValue);
                return;
            }
            case FIXED64: {
                int number = fieldDescriptor.number;
                long longValue = ((Long) entry.getValue()).longValue();
                ((ExtensionWriter) writer2).output.writeFixed64(number, longValue);
                return;
            }
            case FIXED32: {
                int number = fieldDescriptor.number;
                int intValue = ((Integer) entry.getValue()).intValue();
                ((ExtensionWriter) writer2).output.writeFixed32(number, intValue);
                return;
            }
            case BOOL: {
                int number = fieldDescriptor.number;
                boolean booleanValue = ((Boolean) entry.getValue()).booleanValue();
                ((ExtensionWriter) writer2).output.writeBool(number, booleanValue);
                return;
            }
            case UINT32: {
                int number = fieldDescriptor.number;
                int intValue = ((Integer) entry.getValue()).intValue();
                ((ExtensionWriter) writer2).output.writeUInt32(number, intValue);
                return;
            }
            // sfixed32 and fixed32 are both four little-endian bytes on the wire, so the signed
            // case reuses writeFixed32.
            case SFIXED32: {
                int number = fieldDescriptor.number;
                int intValue = ((Integer) entry.getValue()).intValue();
                ((ExtensionWriter) writer2).output.writeFixed32(number, intValue);
                return;
            }
            // sfixed64 likewise shares fixed64's eight-byte encoding.
            case SFIXED64: {
                int number = fieldDescriptor.number;
                long longValue = ((Long) entry.getValue()).longValue();
                ((ExtensionWriter) writer2).output.writeFixed64(number, longValue);
                return;
            }
            // sint32 fields use protobuf ZigZag encoding, which maps 0, -1, 1, -2 to 0, 1, 2, 3,
            // so small negative numbers stay short.
            case SINT32: {
                int number = fieldDescriptor.number;
                int intValue = ((Integer) entry.getValue()).intValue();
                ((ExtensionWriter) writer2).writeSInt32(number, intValue);
                return;
            }
            case SINT64: {
                int number = fieldDescriptor.number;
                long longValue = ((Long) entry.getValue()).longValue();
                ((ExtensionWriter) writer2).writeSInt64(number, longValue);
                return;
            }
            // Enum values arrive as their Integer numbers and are written as int32 varints, the
            // wire form protobuf uses for enums.
            case ENUM: {
                int number = fieldDescriptor.number;
                int intValue = ((Integer) entry.getValue()).intValue();
                ((ExtensionWriter) writer2).output.writeInt32(number, intValue);
                return;
            }
            case BYTES: {
                int number = fieldDescriptor.number;
                ByteString byteString = (ByteString) entry.getValue();
                ((ExtensionWriter) writer2).output.writeBytes(number, byteString);
                return;
            }
            case STRING: {
                int number = fieldDescriptor.number;
                String str = (String) entry.getValue();
                ((ExtensionWriter) writer2).output.writeString(number, str);
                return;
            }
            // The schema is looked up from the value's runtime class, not from the descriptor. A
            // group is written with start and end group tags.
            case GROUP: {
                int number = fieldDescriptor.number;
                Object value = entry.getValue();
                ProviderResult schemaFor = SchemaRegistry.INSTANCE.schemaFor(entry.getValue().getClass());
                ((ExtensionWriter) writer2).writeGroup(number, value, schemaFor);
                return;
            }
            // A message is written with a length prefix, using the schema found for the value's
            // class.
            case MESSAGE: {
                int number = fieldDescriptor.number;
                Object value = entry.getValue();
                ProviderResult schemaFor = SchemaRegistry.INSTANCE.schemaFor(entry.getValue().getClass());
                ((ExtensionWriter) writer2).writeMessage(number, value, schemaFor);
                return;
            }
            // Any type with no case here writes nothing for the entry.
            default:
                return;
        }
    }

    /**
     * Returns the same field number that serializeExtension writes as the tag.
     */
    @Override
    public final int extensionNumber(Map.Entry<?, ?> entry) {
        return ((FieldSet2.FieldDescriptor) entry.getKey()).number;
    }
}
