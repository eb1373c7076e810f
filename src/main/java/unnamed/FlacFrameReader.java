/*
 * Checks a candidate FLAC frame header against stream metadata while reading it from a buffer: the
 * fixed 32-bit start, then the coded number, optional block-size bytes, optional sample-rate bytes
 * and the CRC-8. Each read advances the buffer, so the order of reads must follow the header
 * layout.
 */
package unnamed;

public final class FlacFrameReader {

    public static final class TimestampHolder {

        public long value;

    }



    public static boolean checkFrameHeaderFromPeek(ParsableBytes frame, StreamMetadata streamInfo, int sampleNumberOrFrameNumber, TimestampHolder timestampHolder) {
        int frameStartPosition = frame.position;
        long frameHeaderBytes = frame.readUnsignedInt();
        // The top 16 bits must equal the expected value passed in; the lowest of those bits is
        // then taken as the blocking-strategy flag.
        long blockingStrategyAndBlockSize = frameHeaderBytes >>> 16;
        if (blockingStrategyAndBlockSize != (long) sampleNumberOrFrameNumber) {
            return false;
        } else {
            boolean blockingStrategy = (blockingStrategyAndBlockSize & 1L) == 1L;
            int blockSizeKey = (int) ((frameHeaderBytes >> 12) & 15L);
            int sampleRateKey = (int) ((frameHeaderBytes >> 8) & 15L);
            int channelAssignmentKey = (int) ((frameHeaderBytes >> 4) & 15L);
            int bitsPerSampleKey = (int) ((frameHeaderBytes >> 1) & 7L);
            boolean reservedBit = (frameHeaderBytes & 1L) == 1L;
            // Keys 0–7 mean key+1 channels, e.g. key 1 needs a two-channel stream; keys 8–10 need
            // exactly two channels; keys 11–15 never match.
            boolean channelCountMatch = channelAssignmentKey <= 7 ? channelAssignmentKey == streamInfo.channels - 1 : channelAssignmentKey <= 10 && streamInfo.channels == 2;
            // Key 0 accepts any bit depth; every other key must equal the stream's lookup key.
            boolean bitsPerSampleMatch = bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey;
            if (channelCountMatch && bitsPerSampleMatch && !reservedBit && readTimestampValue(frame, streamInfo, blockingStrategy, timestampHolder)) {
                int blockSize = frameSizeFor(frame, blockSizeKey);
                // Key 0 gives -1 and fails, and so does any size above the stream's maximum.
                boolean blockSizeMatch = blockSize != -1 && blockSize <= streamInfo.maxBlockSizeSamples;
                if (!blockSizeMatch) {
                    return false;
                } else {
                    int frameSampleRate = streamInfo.sampleRate;
                    boolean sampleRateMatch = true;
                    // Key 0 keeps the stream rate. Key 12 reads kHz, e.g. byte 44 gives 44000; key
                    // 13 reads Hz as 16 bits; key 14 reads tens of Hz, e.g. 4410 gives 44100; key
                    // 15 fails.
                    if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            sampleRateMatch = sampleRateKey == streamInfo.sampleRateLookupKey;
                        } else if (sampleRateKey == 12) {
                            sampleRateMatch = frame.readUnsignedByte() * 1000 == frameSampleRate;
                        } else if (sampleRateKey <= 14) {
                            int suspectedSampleRate = frame.readUnsignedShort();
                            if (sampleRateKey == 14) {
                                suspectedSampleRate *= 10;
                            }
                            sampleRateMatch = suspectedSampleRate == frameSampleRate;
                        } else {
                            sampleRateMatch = false;
                        }
                    }

                    if (!sampleRateMatch) {
                        return false;
                    } else {
                        int expectedCrc = frame.readUnsignedByte();
                        int frameEndPosition = frame.position;
                        // The CRC byte is read last, so the range ends at its own index and covers
                        // the header bytes from the start position up to it.
                        return expectedCrc == AudioUtils.crc8(frame.data, frameStartPosition, frameEndPosition - 1, 0);
                    }
                }
            } else {
                return false;
            }
        }
    }

    public static boolean readTimestampValue(ParsableBytes frame, StreamMetadata streamInfo, boolean blockSizeVariable, TimestampHolder sampleNumberOrFrameNumber) {

        try {
            long frameOrSampleNumber = frame.readUtf8EncodedLong();
            // With a variable block size the coded number is used as is; otherwise it is scaled by
            // the maximum block size, e.g. 3 with 4096 gives 12288. A decoding
            // NumberFormatException becomes false.
            sampleNumberOrFrameNumber.value = blockSizeVariable
                    ? frameOrSampleNumber
                    : frameOrSampleNumber * (long) streamInfo.maxBlockSizeSamples;
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int frameSizeFor(ParsableBytes frame, int blockSizeKey) {
        // Keys 2–5 give 576, 1152, 2304 and 4608; keys 6 and 7 read the size minus one from one or
        // two following bytes; keys 8–15 give 256 up to 32768.
        switch (blockSizeKey) {
            default:
            case 0:
                return -1;
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << blockSizeKey - 2;
            case 6:
                return frame.readUnsignedByte() + 1;
            case 7:
                return frame.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << blockSizeKey - 8;
        }
    }

}
