/*
 * Audio processor that converts integer PCM samples to 32-bit floats. configure rejects
 * unsupported encodings and declares encoding 4 as the output format. queueInput reads either
 * 3-byte or 4-byte little-endian samples, scales each one by a fixed factor, and writes the float
 * bits into a fresh output buffer.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmEncodingProcessor extends BufferedAudioProcessor {
    /**
     * Bit pattern of Float.NaN, used to detect a NaN result so it can be replaced before writing.
     */
    public static final int CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);

    public static void putNormalizedFloat(int pcm32BitInt, ByteBuffer buffer) {
        // The factor maps Integer.MIN_VALUE (-2147483648) to exactly -1.0, and other values
        // proportionally.
        double normalized = pcm32BitInt * 4.656612875245797E-10d;
        int bits = Float.floatToIntBits((float) normalized);
        // A NaN result is written as the bits of 0.0f instead.
        if (bits == CANONICAL_NAN_BITS) {
            bits = Float.floatToIntBits(0f);
        }
        buffer.putInt(bits);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int encoding = inputAudioFormat.encoding;
        int totalSamples;
        ByteBuffer buffer;
        switch (encoding) {
            // 3 bytes per input sample
            case 536870912:
                // Each 3 input bytes become one 4-byte float. For example, 6 input bytes give 2
                // samples and an 8-byte output buffer.
                totalSamples = size / 3;
                buffer = replaceOutputBuffer(totalSamples * 4);
                for (int i = position; i < limit; i += 3) {
                    // The three bytes fill bits 8 to 31, so the top byte's high bit becomes the
                    // sign. For example, bytes 00 00 80 form 0x80000000, which is written as -1.0.
                    int rawSample = (inputBuffer.get(i) & 0xFF) << 8 | (inputBuffer.get(i + 1) & 0xFF) << 16 | (inputBuffer.get(i + 2) & 0xFF) << 24;
                    putNormalizedFloat(rawSample, buffer);
                }
                break;
            // 4 bytes per input sample
            case 805306368:
                // A 4-byte input sample gives a 4-byte float, so the output is the same size as
                // the input.
                buffer = replaceOutputBuffer(size);
                for (int i = position; i < limit; i += 4) {
                    int rawSample = (inputBuffer.get(i) & 0xFF) | (inputBuffer.get(i + 1) & 0xFF) << 8 | (inputBuffer.get(i + 2) & 0xFF) << 16 | (inputBuffer.get(i + 3) & 0xFF) << 24;
                    putNormalizedFloat(rawSample, buffer);
                }
                break;
            default:
                // Only the two layouts above are handled; any other configured encoding throws.
                throw new IllegalStateException();
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }

    @Override
    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = format.encoding;
        if (!AudioUtils.isEncodingSupported(encoding)) {
            throw new AudioProcessor.UnhandledAudioFormatException(format);
        }
        // An input already in encoding 4 returns NOT_SET; every other supported encoding is
        // converted to encoding 4 with the same rate and channel count.
        return encoding != 4 ? new AudioProcessor.AudioFormat(format.sampleRate, format.channelCount, 4) : AudioProcessor.AudioFormat.NOT_SET;
    }
}
