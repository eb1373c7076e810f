package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** An audio processor that writes its output into one reusable buffer. */
public abstract class BufferedAudioProcessor {
    /**
     * Shared empty buffer in native order, the state before any output is made.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    public AudioProcessor.AudioFormat inputAudioFormat = AudioProcessor.AudioFormat.NOT_SET;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;

    public abstract void queueInput(ByteBuffer inputBuffer);

    public abstract AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException;

    /** The output buffer, cleared and at least count bytes large. */
    public final ByteBuffer replaceOutputBuffer(int count) {
        // Reallocated only when too small; otherwise cleared and reused, so earlier output is
        // overwritten.
        if (buffer.capacity() < count) {
            buffer = ByteBuffer.allocateDirect(count).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
