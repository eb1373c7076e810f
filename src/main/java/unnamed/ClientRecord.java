/*
 * A protocol-buffer-style record whose writeTo and computeSerializedSize walk the same fields in
 * ascending field-number order, skip fields still at their defaults (0, empty string, null, empty
 * array, or 180000 for timeoutMillis), then defer to the superclass. The size is computed apart
 * from the bytes written, so the two methods must stay in step field for field. equals and
 * hashCode cover every field and treat null and empty unknown-field data alike. clone deep-copies
 * items, options, config and codes, but the copy gets the same header and settings objects as the
 * original.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.clearcut.zzft;

import java.io.IOException;
import java.util.Arrays;

public final class ClientRecord extends ExtendableProtoMessage implements Cloneable {
    public long startTime = 0;
    public long endTime = 0;
    public String name = "";
    public RecordItem[] items;
    public byte[] payload;
    public RecordHeader header = null;
    public byte[] signature;
    public int mode = 0;
    public String label = "";
    public String title = "";
    public String description = "";
    public RecordOptions options = null;
    public String source = "";
    /**
     * Defaults to 180000. Field 15 is emitted only for other values, and it is zigzag-encoded
     * rather than written as a plain int64.
     */
    public long timeoutMillis = 180000;
    public RecordConfig config = null;
    public byte[] extra;
    public String tag = "";
    public int[] codes = WireFormatConstants.EMPTY_INTS;
    public RecordSettings settings = null;
    public boolean enabled = false;


    public ClientRecord() {
        // Lazily create the shared empty item array.
        if (RecordItem.EMPTY_ARRAY == null) {
            // The second check under the lock covers a thread that created the array between the
            // first check and taking the lock, so records share one empty array.
            synchronized (ProtoInternals.LAZY_INIT_LOCK) {
                if (RecordItem.EMPTY_ARRAY == null) {
                    RecordItem.EMPTY_ARRAY = new RecordItem[0];
                }
            }
        }
        this.items = RecordItem.EMPTY_ARRAY;
        this.payload = WireFormatConstants.EMPTY_BYTES;
        this.signature = WireFormatConstants.EMPTY_BYTES;
        this.extra = WireFormatConstants.EMPTY_BYTES;
        // A record starts with no unknown-field data, which equals and hashCode treat the same as
        // empty data.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * A field is written only when it differs from its default. Strings are compared with "" and
     * treated like null, so an empty name, title or label is not sent.
     */
    @Override
    public final void writeTo(ProtoOutputBuffer output) throws IOException {
        long startTime = this.startTime;
        if (startTime != 0) {
            output.writeInt64(1, startTime);
        }
        String name = this.name;
        if (name != null && !name.equals("")) {
            output.writeString(2, this.name);
        }
        RecordItem[] items = this.items;
        if (items != null && items.length > 0) {
            int i = 0;
            while (true) {
                RecordItem[] currentItems = this.items;
                if (i >= currentItems.length) {
                    break;
                }
                RecordItem item = currentItems[i];
                // Null slots inside items are skipped rather than written as empty messages.
                if (item != null) {
                    output.writeMessage(3, item);
                }
                i++;
            }
        }
        // Byte fields are compared by content, so any zero-length array counts as empty and is
        // omitted, not only the shared EMPTY_BYTES instance.
        if (!Arrays.equals(this.payload, WireFormatConstants.EMPTY_BYTES)) {
            output.writeBytes(4, this.payload);
        }
        if (!Arrays.equals(this.signature, WireFormatConstants.EMPTY_BYTES)) {
            output.writeBytes(6, this.signature);
        }
        RecordOptions options = this.options;
        if (options != null) {
            output.writeMessage(7, options);
        }
        String title = this.title;
        if (title != null && !title.equals("")) {
            output.writeString(8, this.title);
        }
        RecordHeader header = this.header;
        if (header != null) {
            // Header and settings go through writeLiteMessage, and their sizes come from zzbn.C.
            // Items, options and config use writeMessage and computeMessageSize instead.
            output.writeLiteMessage(9, header);
        }
        int mode = this.mode;
        if (mode != 0) {
            output.writeInt32(11, mode);
        }
        String description = this.description;
        if (description != null && !description.equals("")) {
            output.writeString(13, this.description);
        }
        String source = this.source;
        if (source != null && !source.equals("")) {
            output.writeString(14, this.source);
        }
        long timeoutMillis = this.timeoutMillis;
        if (timeoutMillis != 180000) {
            // Wire type 0 is varint. The value is zigzag-encoded as (n >> 63) ^ (n << 1): 60000
            // becomes 120000 and -1 becomes 1, so small negative values stay short.
            output.writeTag(15, 0);
            output.writeRawVarint64(timeoutMillis >> 63 ^ (timeoutMillis << 1));
        }
        RecordConfig config = this.config;
        if (config != null) {
            output.writeMessage(16, config);
        }
        long endTime = this.endTime;
        if (endTime != 0) {
            output.writeInt64(17, endTime);
        }
        if (!Arrays.equals(this.extra, WireFormatConstants.EMPTY_BYTES)) {
            output.writeBytes(18, this.extra);
        }
        int[] codes = this.codes;
        if (codes != null && codes.length > 0) {
            int i3 = 0;
            while (true) {
                int[] currentCodes = this.codes;
                if (i3 >= currentCodes.length) {
                    break;
                }
                // Codes are written unpacked: every element gets its own tag 20 followed by its
                // varint.
                output.writeInt32(20, currentCodes[i3]);
                i3++;
            }
        }
        RecordSettings settings = this.settings;
        if (settings != null) {
            output.writeLiteMessage(23, settings);
        }
        String tag = this.tag;
        if (tag != null && !tag.equals("")) {
            output.writeString(24, this.tag);
        }
        // Field 25 is a bool: after its tag, a single byte 1 goes straight into the underlying
        // buffer. A full buffer throws zzft with its position and limit instead of overflowing,
        // and false writes nothing at all.
        byte b = this.enabled ? (byte) 1 : 0;
        if (b != 0) {
            output.writeTag(25, 0);
            if (!output.buffer.hasRemaining()) {
                throw new zzft(output.buffer.position(), output.buffer.limit());
            }
            output.buffer.put(b);
        }
        String label = this.label;
        if (label != null && !label.equals("")) {
            output.writeString(26, this.label);
        }
        // The superclass writes last, after field 26.
        super.writeTo(output);
    }

    /**
     * Starts from the superclass's size and adds, for each non-default field, its tag plus its
     * value size. The fields, conditions and field numbers must match writeTo exactly.
     */
    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long startTime = this.startTime;
        if (startTime != 0) {
            size += ProtoOutputBuffer.computeInt64Size(1, startTime);
        }
        String name = this.name;
        if (name != null && !name.equals("")) {
            size += ProtoOutputBuffer.computeStringSize(2, this.name);
        }
        RecordItem[] items = this.items;
        if (items != null && items.length > 0) {
            int i = 0;
            while (true) {
                RecordItem[] currentItems = this.items;
                if (i >= currentItems.length) {
                    break;
                }
                RecordItem item = currentItems[i];
                if (item != null) {
                    size += ProtoOutputBuffer.computeMessageSize(3, item);
                }
                i++;
            }
        }
        if (!Arrays.equals(this.payload, WireFormatConstants.EMPTY_BYTES)) {
            size += ProtoOutputBuffer.computeBytesSize(4, this.payload);
        }
        if (!Arrays.equals(this.signature, WireFormatConstants.EMPTY_BYTES)) {
            size += ProtoOutputBuffer.computeBytesSize(6, this.signature);
        }
        RecordOptions options = this.options;
        if (options != null) {
            size += ProtoOutputBuffer.computeMessageSize(7, options);
        }
        String title = this.title;
        if (title != null && !title.equals("")) {
            size += ProtoOutputBuffer.computeStringSize(8, this.title);
        }
        RecordHeader header = this.header;
        if (header != null) {
            size += zzbn.C(9, header);
        }
        int mode = this.mode;
        if (mode != 0) {
            // Tag and value are sized separately. The tag for field 11 with wire type 0 is 88,
            // which fits in one byte.
            size += ProtoOutputBuffer.computeInt32SizeNoTag(mode) + ProtoOutputBuffer.computeTagSize(11);
        }
        String description = this.description;
        if (description != null && !description.equals("")) {
            size += ProtoOutputBuffer.computeStringSize(13, this.description);
        }
        String source = this.source;
        if (source != null && !source.equals("")) {
            size += ProtoOutputBuffer.computeStringSize(14, this.source);
        }
        long timeoutMillis = this.timeoutMillis;
        if (timeoutMillis != 180000) {
            // Sizes the zigzag value plus its tag. For example, 60000 zigzags to 120000, a
            // three-byte varint, and the tag 120 for field 15 takes one byte, making four bytes in
            // all.
            size += ProtoOutputBuffer.computeRawVarint64Size(timeoutMillis >> 63 ^ (timeoutMillis << 1)) + ProtoOutputBuffer.computeTagSize(15);
        }
        RecordConfig config = this.config;
        if (config != null) {
            size += ProtoOutputBuffer.computeMessageSize(16, config);
        }
        long endTime = this.endTime;
        if (endTime != 0) {
            size += ProtoOutputBuffer.computeInt64Size(17, endTime);
        }
        if (!Arrays.equals(this.extra, WireFormatConstants.EMPTY_BYTES)) {
            size += ProtoOutputBuffer.computeBytesSize(18, this.extra);
        }
        int[] codes = this.codes;
        if (codes != null && codes.length > 0) {
            int i3 = 0;
            int codesSize = 0;
            while (true) {
                int[] currentCodes = this.codes;
                if (i3 >= currentCodes.length) {
                    break;
                }
                codesSize += ProtoOutputBuffer.computeInt32SizeNoTag(currentCodes[i3]);
                i3++;
            }
            // Each element also carries its own tag: field 20 with wire type 0 is 160, a two-byte
            // varint, hence 2 bytes per element. For codes {1, 300}, the values take 1 + 2 bytes
            // and the tags 4, so 7 bytes in total.
            size = size + codesSize + (this.codes.length * 2);
        }
        RecordSettings settings = this.settings;
        if (settings != null) {
            size += zzbn.C(23, settings);
        }
        String tag = this.tag;
        if (tag != null && !tag.equals("")) {
            size += ProtoOutputBuffer.computeStringSize(24, this.tag);
        }
        if (this.enabled) {
            // A true flag costs its tag plus the single byte that writeTo puts after it.
            size = ProtoOutputBuffer.computeTagSize(25) + 1 + size;
        }
        String label = this.label;
        return (label == null || label.equals("")) ? size : size + ProtoOutputBuffer.computeStringSize(26, this.label);
    }

    /**
     * Compares fields in its own order, not wire order. Strings and nested messages are compared
     * null-aware and byte arrays by content, so a null payload differs from an empty one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientRecord)) {
            return false;
        }
        ClientRecord clientRecord = (ClientRecord) obj;
        if (this.startTime != clientRecord.startTime) {
            return false;
        }
        if (this.endTime != clientRecord.endTime) {
            return false;
        }
        String name = this.name;
        if (name == null) {
            if (clientRecord.name != null) {
                return false;
            }
        } else if (!name.equals(clientRecord.name)) {
            return false;
        }
        if (this.mode != clientRecord.mode) {
            return false;
        }
        String label = this.label;
        if (label == null) {
            if (clientRecord.label != null) {
                return false;
            }
        } else if (!label.equals(clientRecord.label)) {
            return false;
        }
        if (!ProtoInternals.messageArraysEqual(this.items, clientRecord.items)) {
            return false;
        }
        if (!Arrays.equals(this.payload, clientRecord.payload)) {
            return false;
        }
        LiteMessage header = this.header;
        if (header == null) {
            if (clientRecord.header != null) {
                return false;
            }
        } else if (!header.equals(clientRecord.header)) {
            return false;
        }
        if (!Arrays.equals(this.signature, clientRecord.signature)) {
            return false;
        }
        String title = this.title;
        if (title == null) {
            if (clientRecord.title != null) {
                return false;
            }
        } else if (!title.equals(clientRecord.title)) {
            return false;
        }
        String description = this.description;
        if (description == null) {
            if (clientRecord.description != null) {
                return false;
            }
        } else if (!description.equals(clientRecord.description)) {
            return false;
        }
        RecordOptions options = this.options;
        if (options == null) {
            if (clientRecord.options != null) {
                return false;
            }
        } else if (!options.equals(clientRecord.options)) {
            return false;
        }
        String source = this.source;
        if (source == null) {
            if (clientRecord.source != null) {
                return false;
            }
        } else if (!source.equals(clientRecord.source)) {
            return false;
        }
        if (this.timeoutMillis != clientRecord.timeoutMillis) {
            return false;
        }
        RecordConfig config = this.config;
        if (config == null) {
            if (clientRecord.config != null) {
                return false;
            }
        } else if (!config.equals(clientRecord.config)) {
            return false;
        }
        if (!Arrays.equals(this.extra, clientRecord.extra)) {
            return false;
        }
        String tag = this.tag;
        if (tag == null) {
            if (clientRecord.tag != null) {
                return false;
            }
        } else if (!tag.equals(clientRecord.tag)) {
            return false;
        }
        if (!ProtoInternals.intArraysEqual(this.codes, clientRecord.codes)) {
            return false;
        }
        LiteMessage settings = this.settings;
        if (settings == null) {
            if (clientRecord.settings != null) {
                return false;
            }
        } else if (!settings.equals(clientRecord.settings)) {
            return false;
        }
        if (this.enabled != clientRecord.enabled) {
            return false;
        }
        UnknownFieldData unknownFields = this.unknownFieldData;
        // Unknown-field data that is null or empty on both sides counts as equal; otherwise the
        // two are compared directly.
        return (unknownFields == null || unknownFields.isEmpty())
                ? clientRecord.unknownFieldData == null || clientRecord.unknownFieldData.isEmpty()
                : this.unknownFieldData.equals(clientRecord.unknownFieldData);
    }

    /**
     * Mixes a hash of the class name with every field that equals compares, in a fixed chain of 31
     * multipliers. Any field added to equals must be added here too, or equal records could hash
     * differently.
     */
    @Override
    public final int hashCode() {
        int hashCode = (ClientRecord.class.getName().hashCode() + 527) * 31;
        int hashCode2 = ((((hashCode + (int) (this.startTime ^ (this.startTime >>> 32))) * 31
                + (int) (this.endTime ^ (this.endTime >>> 32))) * 31 * 31
                + (this.name == null ? 0 : this.name.hashCode())) * 31 + this.mode) * 31;
        // The constant 1237 is added whatever the field values are, so it shifts every hash
        // equally without telling records apart.
        int hashCode3 = (((hashCode2 + (this.label == null ? 0 : this.label.hashCode())) * 31 * 31 + 1237) * 31
                + ProtoInternals.hashCodeOf(this.items)) * 31;
        int hashCode4 = Arrays.hashCode(this.payload) + hashCode3;
        LiteMessage header = this.header;
        int hashCode5 = (hashCode4 * 31 + (header == null ? 0 : header.hashCode())) * 31;
        int hashCode6 = (Arrays.hashCode(this.signature) + hashCode5) * 31;
        int hashCode7 = (hashCode6 + (this.title == null ? 0 : this.title.hashCode())) * 31;
        int hashCode8 = hashCode7 + (this.description == null ? 0 : this.description.hashCode());
        RecordOptions options = this.options;
        int hashCode9 = (hashCode8 * 31 + (options == null ? 0 : options.hashCode())) * 31;
        int hashCode10 = (hashCode9 + (this.source == null ? 0 : this.source.hashCode())) * 31;
        RecordConfig config = this.config;
        int hashCode11 = ((hashCode10 + (int) (this.timeoutMillis ^ (this.timeoutMillis >>> 32))) * 31
                + (config == null ? 0 : config.hashCode())) * 31;
        int hashCode12 = (Arrays.hashCode(this.extra) + hashCode11) * 31;
        int hashCode13 = (hashCode12 + (this.tag == null ? 0 : this.tag.hashCode())) * 31 * 31;
        // Null and empty codes both contribute 0.
        int hashCode14 = (hashCode13 + ((this.codes == null || this.codes.length == 0) ? 0 : Arrays.hashCode(this.codes))) * 31;
        LiteMessage settings = this.settings;
        int hashCode15 = ((hashCode14 * 31 + (settings == null ? 0 : settings.hashCode())) * 31
                + (this.enabled ? 1231 : 1237)) * 31;
        UnknownFieldData unknownFields = this.unknownFieldData;
        // Null and empty unknown-field data both add 0, matching equals.
        return hashCode15 + (unknownFields != null && !unknownFields.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    /**
     * Starts from the superclass copy, then replaces only items, options, config and codes with
     * copies. Payload, signature and extra are not copied here. Header and settings are assigned
     * by reference, so the copy and the original share those objects.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        ClientRecord copy = null;
        try {
            // Calls the superclass's cloneExtendable, not this class's override, which would lead
            // back into clone. The class is Cloneable, so a CloneNotSupportedException is treated
            // as impossible and rethrown as an AssertionError.
            copy = (ClientRecord) super.cloneExtendable();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }

        RecordItem[] items = this.items;
        if (items != null && items.length > 0) {
            // Makes a fresh array of the same length; null slots stay null and every other entry
            // is cloned. A null or empty items array is left as the superclass copy holds it.
            copy.items = new RecordItem[items.length];
            for (int i = 0; i < this.items.length; i++) {
                if (this.items[i] != null) {
                    copy.items[i] = (RecordItem) this.items[i].clone();
                }
            }
        }

        RecordHeader header = this.header;
        if (header != null) {
            copy.header = header;
        }

        RecordOptions options = this.options;
        if (options != null) {
            copy.options = (RecordOptions) options.clone();
        }

        RecordConfig config = this.config;
        if (config != null) {
            copy.config = (RecordConfig) config.clone();
        }

        int[] codes = this.codes;
        if (codes != null && codes.length > 0) {
            copy.codes = (int[]) this.codes.clone();
        }

        RecordSettings settings = this.settings;
        if (settings != null) {
            copy.settings = settings;
        }

        return copy;
    }

    /**
     * Both clone hooks funnel into clone, so every copy goes through the same deep-copy steps.
     */
    @Override
    public final ProtoMessage cloneMessage() throws CloneNotSupportedException {
        return (ClientRecord) clone();
    }

    @Override
    public final ExtendableProtoMessage cloneExtendable() throws CloneNotSupportedException {
        return (ClientRecord) clone();
    }
}
