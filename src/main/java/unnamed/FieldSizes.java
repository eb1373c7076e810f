/*
 * Picks, for each wire type, the CodedOutputStream size computation for one tagged field value,
 * casting value to the Java class that type expects. A value of another class throws
 * ClassCastException, and a null value for a numeric or bool type throws on unboxing.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

/** Encoded sizes of single field values, by wire type, through the served CodedOutputStream. */
public final class FieldSizes {
    private FieldSizes() {
    }

    /** The size of value written as field number of the given type, tag included. */
    public static int computeElementSize(WireFieldType type, int number, Object value) {
        switch (type) {
            case DOUBLE:
                return CodedOutputStream.computeDoubleSize(number, (Double) value);
            case FLOAT:
                return CodedOutputStream.computeFloatSize(number, (Float) value);
            // A negative INT64 is encoded as a full 10-byte varint, so -1 as field 1 takes 1 tag
            // byte plus 10, giving 11.
            case INT64:
                return CodedOutputStream.computeInt64Size(number, (Long) value);
            case UINT64:
                return CodedOutputStream.computeUInt64Size(number, (Long) value);
            case INT32:
                return CodedOutputStream.computeInt32Size(number, (Integer) value);
            case FIXED64:
                return CodedOutputStream.computeFixed64Size(number, (Long) value);
            case FIXED32:
                return CodedOutputStream.computeFixed32Size(number, (Integer) value);
            case BOOL:
                return CodedOutputStream.computeBoolSize(number, (Boolean) value);
            // A ByteString is sized as bytes that are already encoded, while a String is sized by
            // its UTF-8 length.
            case STRING:
                return value instanceof ByteString
                        ? CodedOutputStream.computeBytesSize(number, (ByteString) value)
                        : CodedOutputStream.computeStringSize(number, (String) value);
            // Takes either a raw byte array or a ByteString, and both give the same size for equal
            // contents.
            case BYTES:
                return value instanceof byte[]
                        ? CodedOutputStream.computeByteArraySize(number, (byte[]) value)
                        : CodedOutputStream.computeBytesSize(number, (ByteString) value);
            case UINT32:
                return CodedOutputStream.computeUInt32Size(number, (Integer) value);
            case ENUM:
                return CodedOutputStream.computeEnumSize(number, (Integer) value);
            case SFIXED32:
                return CodedOutputStream.computeSFixed32Size(number, (Integer) value);
            case SFIXED64:
                return CodedOutputStream.computeSFixed64Size(number, (Long) value);
            // Zigzag encoding keeps small negatives short: -1 maps to 1, so field 1 takes 2 bytes
            // instead of 11.
            case SINT32:
                return CodedOutputStream.computeSInt32Size(number, (Integer) value);
            case SINT64:
                return CodedOutputStream.computeSInt64Size(number, (Long) value);
            // The group size counts both its start tag and its end tag around the message body.
            case GROUP:
                return CodedOutputStream.computeGroupSize(number, (MessageLite) value);
            case MESSAGE:
                return CodedOutputStream.computeMessageSize(number, (MessageLite) value);
            // Any type without a case above ends here rather than returning a size.
            default:
                throw new IllegalArgumentException("unknown field type " + type);
        }
    }
}
