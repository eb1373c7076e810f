package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Option;

/** Options of a load: values set per option, each option's default otherwise. */
public final class EncoderOptions {
    public final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey rather than a null check, so an explicitly stored null overrides the
        // default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }
}
