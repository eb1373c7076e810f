/*
 * Builds and parses the headers of AC-4 sync frames. writeSampleHeader fills the first seven bytes
 * of a sink with a fixed sync pattern and a 24-bit big-endian frame size. parseSyncFrameInfo reads
 * one frame header in strict bit order: sync word, frame size, bitstream version, sequence
 * counter, an optional field, the rate flag and the frame rate index. From these it derives the
 * total frame length and the samples per frame, and returns them in a SyncFrameInfo. The reader
 * must sit at the start of the sync word, because every later field is located only by the bits
 * read before it.
 */
package unnamed;

public final class Ac4SyncFrameUtil {
    /**
     * Indexed by the 4-bit frame rate index, so the value is the samples in one frame; the table
     * has 14 entries, so indexes 14 and 15 have no entry and parse to a count of 0.
     */
    public static final int[] SAMPLE_COUNTS = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * Writes a 7-byte sample header carrying the given frame size.
     */
    public static void writeSampleHeader(int frameSize, ParsableBytes sink) {
        // The writes below index sink.data from 0 to 6 directly, so the array must hold at least
        // seven bytes before any of them run.
        sink.reserve(7);

        // Sync word 0xAC40, then 0xFFFF and a 24-bit frame size
        byte[] dst = sink.data;
        dst[0] = -84;
        dst[1] = 64;
        dst[2] = -1;
        dst[3] = -1;
        // The size is stored big-endian in three bytes and any bits above bit 23 are dropped; for
        // example frameSize 70000 (0x011170) gives bytes 0x01, 0x11, 0x70.
        dst[4] = (byte) (frameSize >> 16 & 0xff);
        dst[5] = (byte) (frameSize >> 8 & 0xff);
        dst[6] = (byte) (frameSize & 0xff);
    }

    /**
     * Parses the header of a sync frame.
     */
    public static SyncFrameInfo parseSyncFrameInfo(final BitReader data) {
        // The sync word is kept only for the length check below; it is not validated here.
        int syncWord = data.readBits(16);

        int frameSize = data.readBits(16);
        int headerSize;
        // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
        // grows from 4 to 7 bytes, e.g. 16-bit size 1000 gives 1004 bytes, escaped size 70000
        // gives 70007.
        if (frameSize == 65535) {
            frameSize = data.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }

        int frameBytes = frameSize + headerSize;
        // Frames whose sync word is 44097 carry two more bytes after the counted frame, so they
        // are added to the total.
        int totalBytes = syncWord == 44097 ? frameBytes + 2 : frameBytes;

        int bitstreamVersion = data.readBits(2);
        // A version of 3 is extended by a variable-length code: each step adds 2 bits to the
        // running value and one flag says whether another step follows. For example, bits 1 then
        // flag 0 give 3 + 1 = 4; bits 1, flag 1 (accumulated becomes (1+1)<<2 = 8), then bits 2,
        // flag 0 give 3 + 10 = 13.
        if (bitstreamVersion == 3) {
            int accumulated = 0;
            while (true) {
                int value = data.readBits(2) + accumulated;
                if (!data.readBoolean()) {
                    bitstreamVersion += value;
                    break;
                }

                value++;
                accumulated = value << 2;
            }
        }

        // Only the remainder of this counter modulo 5 is used, for the 48 kHz sample count
        // adjustment below.
        final int sequenceCounter = data.readBits(10);

        // The 3-bit read happens only when the flag is set, and the 2 skipped bits only when those
        // 3 bits are non-zero; all of these reads must stay so the rate flag is read from the
        // right place.
        if (data.readBoolean() && data.readBits(3) > 0) {
            data.skipBits(2);
        }

        final int sampleRate;
        if (data.readBoolean()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        final int frameRateIndex = data.readBits(4);

        int sampleCount;
        // At 44.1 kHz only index 13 (2048 samples) is accepted; every other index gives 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = SAMPLE_COUNTS[frameRateIndex];
        } else if (sampleRate == 48000) {
            // Indexes 14 and 15 fall outside the table and produce 0 rather than an exception.
            if (frameRateIndex < SAMPLE_COUNTS.length) {
                sampleCount = SAMPLE_COUNTS[frameRateIndex];

                // Adjust the sample count by the frame's position in a five-frame sequence.
                final int modifier = sequenceCounter % 5;
                if (modifier == 1 || modifier == 3) {
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                } else if (modifier == 2) {
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                } else if (modifier == 4) {
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                }
            } else {
                sampleCount = 0;
            }
        } else {
            sampleCount = 0;
        }

        // The channel count is fixed at 2, and the frameSize slot receives totalBytes, so it
        // includes the header and any extra two bytes.
        return new SyncFrameInfo(bitstreamVersion, 2, sampleRate, totalBytes, sampleCount);
    }

    /**
     * Values read from a sync frame header.
     */
    public static final class SyncFrameInfo {
        public final int channelCount;
        public final int sampleRate;
        public final int frameSize;
        public final int sampleCount;

        public SyncFrameInfo(
                final int bitstreamVersion,
                final int channelCount,
                final int sampleRate,
                final int frameSize,
                final int sampleCount) {
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            // frameSize is the full byte length of the frame as computed by the parser, not the
            // size field read from the stream.
            this.frameSize = frameSize;
            this.sampleCount = sampleCount;
        }
    }
}
