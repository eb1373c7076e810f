/*
 * Loads a File's contents into a ByteBuffer for the image loading pipeline. The factory creates
 * the loader; buildLoadData pairs a cache key built from the file with a fetcher, and the
 * fetcher's loadData reads the file and reports the result or the IOException through the
 * callback.
 */
package unnamed;

import com.bumptech.glide.util.ByteBufferUtil;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {
  private static final String TAG = "ByteBufferFileLoader";

  @Override
  public ModelLoader.LoadData<ByteBuffer> buildLoadData(@NonNull File model, int width, int height,
                                                             @NonNull EncoderOptions options) {
    // Width, height and options are ignored, because the key depends only on the file.
    return new ModelLoader.LoadData<>(new ObjectKey(model), new ByteBufferFileFetcher(model));
  }

  @Override
  public boolean handles(@NonNull File model) {
    // Accepts every file; a file that cannot be read fails later inside loadData instead.
    return true;
  }

  /** Factory for loading {@link ByteBuffer}s from {@link File}s. */
  public static class ByteBufferFileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
    @NonNull
    @Override
    public ModelLoader<File, ByteBuffer> build(@NonNull ModelLoaderRegistry multiFactory) {
      return new ByteBufferFileLoader();
    }
  }

  public static final class ByteBufferFileFetcher implements Fetcher<ByteBuffer> {
    public final File file;

    public ByteBufferFileFetcher(File file) {
      this.file = file;
    }

    @Override
    public void loadData(@NonNull Priority2 priority, @NonNull Fetcher.DataCallback<? super ByteBuffer> callback) {
      ByteBuffer result;
      try {
        result = ByteBufferUtil.fromFile(file);
      } catch (IOException e) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          // Logging is opt-in through the tag's debug level, and the failure is reported to the
          // callback either way.
          Log.d(TAG, "Failed to obtain ByteBuffer for file", e);
        }
        callback.onLoadFailed(e);
        // Returning here keeps onDataReady from being called after onLoadFailed.
        return;
      }
      callback.onDataReady(result);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // Marks the data as coming from local storage rather than the network.
      return DataSource.LOCAL;
    }
  }
}
