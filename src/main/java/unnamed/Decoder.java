package unnamed;

import androidx.annotation.Nullable;

/**
 * A media decoder.
 *
 * @param <I> The type of buffer transferred into the decoder.
 * @param <O> The type of output buffer that can be dequeued from the decoder.
 * @param <E> The type of exception that the decoder throws.
 */
public interface Decoder<I, O, E extends Exception> {

  /**
   * Returns an input buffer, or {@code null} if none is available.
   *
   * @throws E If a decoding error has occurred.
   */
  @Nullable
  I dequeueInputBuffer() throws E;

  /**
   * Returns a decoded output buffer, or {@code null} if none is available.
   *
   * @throws E If a decoding error has occurred.
   */
  @Nullable
  O dequeueOutputBuffer() throws E;

  /**
   * Queues an input buffer to be decoded.
   *
   * @param inputBuffer The input buffer.
   * @throws E If a decoding error has occurred.
   */
  void queueInputBuffer(I inputBuffer) throws E;

  /** Flush the decoder. */
  void flush();

  /** Release the decoder. */
  void release();
}
