/*
 * A Glide decoder that accepts every File and wraps it unchanged in a FileResource, ignoring the
 * requested width, height and options.
 */
package unnamed;

import com.bumptech.glide.load.resource.file.FileResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.ResourceDecoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileDecoder implements ResourceDecoder<File, File> {
  @Override
  public boolean handles(@NonNull File source, @NonNull Options options) throws IOException {
    // No check is made on the file or the options, so this decoder claims every source it is
    // offered.
    return true;
  }

  @Override
  public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options)
      throws IOException {
    return new FileResource(source);
  }
}
