package unnamed;

import java.io.IOException;

/**
 * Extracts media samples from a container file.
 */
public interface Extractor {

  /**
   * Initializes the extractor with an {@link ExtractorOutput}.
   *
   * @param output An {@link ExtractorOutput} to receive extracted data.
   */
  void init(ExtractorOutput output);

  /**
   * Returns whether the extractor supports extracting from the provided input.
   *
   * @param input The input to sniff.
   * @return Whether this is a supported container format.
   * @throws IOException If an error occurred reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

  /**
   * Reads from the {@code input}.
   *
   * @param input The {@link ExtractorInput} from which to read.
   * @param seekPosition Receives the position to which the caller must seek, if any.
   * @return A result code.
   * @throws IOException If reading fails.
   * @throws InterruptedException If the thread is interrupted.
   */
  int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException;

  /**
   * Notifies the extractor that a seek has occurred.
   *
   * @param position The byte offset corresponding to the current read position in the input.
   * @param timeUs The timestamp on the current position in the input stream.
   */
  void seek(long position, long timeUs);

  /** Releases any acquired resources. */
  void release();

}
