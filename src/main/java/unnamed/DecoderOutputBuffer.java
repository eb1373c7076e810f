/*
 * Abstract flagged output buffer carrying a timestamp, a skipped-buffer count and a release hook.
 */
package unnamed;

public abstract class DecoderOutputBuffer extends FlaggedBuffer {


    public abstract void release();
    public int skippedOutputBufferCount;

    public long timeUs;
}
