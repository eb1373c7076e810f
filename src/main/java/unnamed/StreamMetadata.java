package unnamed;

/** The FLAC stream info a frame header is checked against. */
public final class StreamMetadata {
    public int channels;
    public int bitsPerSample;
    public int bitsPerSampleLookupKey;
    public int maxBlockSizeSamples;
    public int sampleRate;
    public int sampleRateLookupKey;
}
