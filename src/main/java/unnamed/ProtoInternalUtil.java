/*
 * Static helpers for generated protocol buffer messages: null checks, hash codes for booleans,
 * longs and byte arrays, UTF-8 decoding, and merging one message into a builder from another. The
 * static initializer sets the shared UTF-8 charset and empty byte array before any helper runs.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzco;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoInternalUtil
{
    public static final Charset UTF8_CHARSET;
    public static final byte[] EMPTY_BYTES;
    
    public static <T> T checkNotNull(final T obj) {
        if (obj == null) {
            throw null;
        }
        return obj;
    }
    
    public static <T> T checkNotNull(final T obj, final String s) {
        if (obj == null) {
            throw new NullPointerException(s);
        }
        return obj;
    }
    
    public static int hashBoolean(final boolean b) {
        // These are the same constants Boolean.hashCode uses, so hashes match the standard
        // library.
        return b ? 1231 : 1237;
    }
    
    public static int hashLong(final long n) {
        // Folds the high 32 bits onto the low ones, matching Long.hashCode.
        return (int)(n ^ n >>> 32);
    }
    
    public static int bytesHashCode(final byte[] array) {
        int n;
        // The hash is seeded with the length, so an empty array gives 0, which becomes 1, and {1}
        // gives 1*31+1 = 32.
        final int i = n = array.length;
        for (int j = 0; j < 0 + i; ++j) {
            n = n * 31 + array[j];
        }
        // Zero is mapped to 1, so the returned hash is never zero.
        if (n == 0) {
            n = 1;
        }
        return n;
    }
    
    public static int partialHash(int n, final byte[] array, final int n2, final int n3) {
        // Continues a running hash over n3 bytes starting at offset n2, so chained calls over
        // consecutive slices equal one pass with the same seed.
        for (int i = n2; i < n2 + n3; ++i) {
            n = n * 31 + array[i];
        }
        return n;
    }
    
    public static String toStringUtf8(final byte[] bytes) {
        return new String(bytes, ProtoInternalUtil.UTF8_CHARSET);
    }
    
    public static Object mergeMessage(final Object destination, final Object source) {
        final GeneratedProto.Builder builder = (GeneratedProto.Builder) ((ProtoMessage) destination).toBuilder();
        final ProtoMessage message = (ProtoMessage) source;
        // The source must be an instance of the builder's default instance class; otherwise the
        // method throws before merging anything.
        if (!builder.defaultInstance.getClass().isInstance(message)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        builder.mergeFrom((GeneratedProto) (AbstractProto) message);
        return builder.buildPartial();
    }
    
    static {
        UTF8_CHARSET = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(ProtoInternalUtil.EMPTY_BYTES);
        final int length = ProtoInternalUtil.EMPTY_BYTES.length;
        // Validates the empty buffer's size the way a coded input stream checks a limit.
        try {
            if (length < 0) {
                throw new zzco("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            }
            if (0 - 0 + length > Integer.MAX_VALUE) {
                throw zzco.a();
            }
        }
        catch (zzco e) {
            // Any failure of this check surfaces as IllegalArgumentException during class
            // initialization.
            throw new IllegalArgumentException((Throwable)e);
        }
    }
}
