/*
 * Glide encoder for a Resource of T that also picks an EncodeStrategy from the given options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.Encoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder2<T> extends Encoder<Resource<T>> {
    @NonNull
    EncodeStrategy createDecoder(@NonNull EncoderOptions options);
}
