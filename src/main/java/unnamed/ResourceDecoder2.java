package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder2<T> extends Encoder<Resource<T>> {
    @NonNull
    EncodeStrategy createDecoder(@NonNull EncoderOptions options);
}
