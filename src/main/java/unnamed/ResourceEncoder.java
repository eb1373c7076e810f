package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes data to a file.
 *
 * @param <T> The type of the data to write.
 */
public interface ResourceEncoder<T> {

  /**
   * Writes the given data to the given file.
   *
   * @param data The data to write.
   * @param file The File to write the data to.
   * @param options The options to apply when encoding.
   */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull EncoderOptions options);
}
