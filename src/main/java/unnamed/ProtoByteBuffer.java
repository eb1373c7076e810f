/*
 * Allocates a fixed-size byte array and a protobuf CodedOutputStream that writes directly into it;
 * writes past bufferSize fail with OutOfSpaceException.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

public final class ProtoByteBuffer {
    public final byte[] buffer;
    public final CodedOutputStream output;

    public ProtoByteBuffer(int bufferSize, ConstructorMarker outputSink) {
        buffer = new byte[bufferSize];
        output = CodedOutputStream.newInstance(buffer);
    }
}
