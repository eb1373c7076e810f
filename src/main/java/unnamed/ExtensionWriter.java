package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * A Writer2 over the served CodedOutputStream: the zigzag and floating-point writes itself, the others
 * through output. Messages and groups are written when they are protobuf MessageLite values.
 */
public final class ExtensionWriter implements Writer2 {
    public final Output output;

    public ExtensionWriter(CodedOutputStream stream) {
        this.output = new Output(stream);
    }

    /**
     * Double, float and zigzag writes go straight to output.stream, since Output has no methods
     * for them.
     */
    public void writeDouble(int number, double value) throws IOException {
        output.stream.writeDouble(number, value);
    }

    public void writeFloat(int number, float value) throws IOException {
        output.stream.writeFloat(number, value);
    }

    /**
     * Zigzag keeps small negatives short: -1 encodes as 1 and 1 as 2, one byte each.
     */
    public void writeSInt32(int number, int value) throws IOException {
        output.stream.writeSInt32(number, value);
    }

    public void writeSInt64(int number, long value) throws IOException {
        output.stream.writeSInt64(number, value);
    }

    /** Writes value as a group; schema is the registry's schema of its class. */
    @SuppressWarnings("deprecation")
    public void writeGroup(int number, Object value, ProviderResult<?> schema) throws IOException {
        output.stream.writeGroup(number, asMessage(value));
    }

    /** Writes value as a length-delimited message; schema is the registry's schema of its class. */
    public void writeMessage(int number, Object value, ProviderResult<?> schema) throws IOException {
        output.stream.writeMessage(number, asMessage(value));
    }

    /**
     * Only MessageLite values can be written; others throw UnsupportedOperationException naming
     * their class, and a null value throws NullPointerException at getClass.
     */
    private static MessageLite asMessage(Object value) {
        if (value instanceof MessageLite) {
            return (MessageLite) value;
        }
        throw new UnsupportedOperationException("cannot write " + value.getClass().getName() + " as a message");
    }

    /** The plain field writes, tag first. */
    public static final class Output {
        public final CodedOutputStream stream;

        public Output(CodedOutputStream stream) {
            this.stream = stream;
        }

        public void writeInt64(int number, long value) throws IOException {
            stream.writeInt64(number, value);
        }

        /**
         * A negative value is sign-extended to 64 bits, so -1 takes ten bytes; writeSInt32 suits
         * negatives.
         */
        public void writeInt32(int number, int value) throws IOException {
            stream.writeInt32(number, value);
        }

        public void writeFixed64(int number, long value) throws IOException {
            stream.writeFixed64(number, value);
        }

        public void writeFixed32(int number, int value) throws IOException {
            stream.writeFixed32(number, value);
        }

        public void writeBool(int number, boolean value) throws IOException {
            stream.writeBool(number, value);
        }

        /**
         * The int is read as unsigned: -1 is written as 4294967295, in five bytes.
         */
        public void writeUInt32(int number, int value) throws IOException {
            stream.writeUInt32(number, value);
        }

        public void writeBytes(int number, ByteString value) throws IOException {
            stream.writeByteArray(number, value.toByteArray());
        }

        /**
         * The stream encodes the text as UTF-8, its length first.
         */
        public void writeString(int number, String value) throws IOException {
            stream.writeString(number, value);
        }
    }
}
