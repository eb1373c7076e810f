package unnamed;

import com.google.android.gms.internal.firebase_perf.zzfa;

public final class ProtoByteBuffer {
    public final byte[] buffer;
    public final zzfa output;

    public ProtoByteBuffer(int bufferSize, ProtoOutputSink outputSink) {
        // The buffer is sized once here and never grows.
        buffer = new byte[bufferSize];
        output = zzfa.c(buffer);
    }
}
