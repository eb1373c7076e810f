/*
 * Loader contract that maps a model, target width, height and options to a LoadData, or to null.
 * canHandle reports whether a given model is supported. LoadData pairs a source key with a
 * fetcher, and its constructor always sets an immutable empty list as alternateKeys.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ModelDataLoader<Model, Data> {

    class LoadData<Data> {

        public final DataKey sourceKey;

        public final List<DataKey> alternateKeys;

        public final Fetcher<Data> fetcher;

        public LoadData(@NonNull DataKey sourceKey, @NonNull Fetcher<Data> fetcher) {
            List<DataKey> emptyKeys = Collections.emptyList();
            // Each argument is checked before its field is assigned, so a null key or fetcher
            // throws with the given message before the fetcher field is set.
            Preconditions.checkNotNull(sourceKey, "Argument must not be null");
            this.sourceKey = sourceKey;
            Preconditions.checkNotNull(emptyKeys, "Argument must not be null");
            this.alternateKeys = emptyKeys;
            Preconditions.checkNotNull(fetcher, "Argument must not be null");
            this.fetcher = fetcher;
        }
    }

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                                 @NonNull EncoderOptions encoderOptions);

    boolean canHandle(@NonNull Model model);

}
