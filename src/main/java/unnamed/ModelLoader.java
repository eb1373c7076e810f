package unnamed;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

/** Turns a model (a Uri, a file, bytes...) into the data a decoder reads. */
public interface ModelLoader<Model, Data> {

    /**
     * May return null; MultiModelLoader then leaves that loader out.
     */
    LoadData<Data> buildLoadData(Model model, int width, int height, EncoderOptions options);

    boolean handles(Model model);

    /** The key identifying the data of a model, and the fetcher that loads it. */
    class LoadData<Data> {
        public final Key sourceKey;
        public final Fetcher<Data> fetcher;

        public LoadData(Key sourceKey, Fetcher<Data> fetcher) {
            // Glide's checkNotNull throws NullPointerException with this message when given null.
            this.sourceKey = Preconditions.checkNotNull(sourceKey, "Argument must not be null");
            this.fetcher = Preconditions.checkNotNull(fetcher, "Argument must not be null");
        }
    }
}
