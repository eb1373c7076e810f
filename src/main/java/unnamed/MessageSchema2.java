/*
 * Operations a schema performs on instances of T: creating, merging from bytes or another
 * instance, serializing, comparing, hashing and freezing them.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {
    void mergeFrom(T t, byte[] bArr, int i, int i2, DecodeRegisters registers) throws IOException;

    void writeTo(T t, SchemaWriter writer) throws IOException;

    boolean equals(T t, T t2);

    int getSerializedSize(T t);

    int hashCode(T t);

    boolean isInitialized(T t);

    void makeImmutable(T t);

    void mergeFrom(T t, T t2);

    T newInstance();
}
