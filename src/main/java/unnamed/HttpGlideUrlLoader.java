package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.Option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class HttpGlideUrlLoader implements ModelLoader {
    /**
     * An integer option that is used to determine how long to wait for a response from a server
     * before timing out. The default value is 2500.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    /**
     * When null, no URL caching happens and each model is used as given.
     */
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> cache;

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> cache) {
        this.cache = cache;
    }

    @Override
    public boolean handles(@NonNull Object model) {

        // Accepts any model, but buildLoadData casts it to GlideUrl, so other types fail there
        // with a ClassCastException.
        return true;
    }

    @Override
    public LoadData buildLoadData(
            @NonNull Object model, int width, int height, @NonNull EncoderOptions options) {

        // Use an equal GlideUrl from the cache if there is one, else cache this one.
        GlideUrl url = (GlideUrl) model;
        if (cache != null) {
            ModelCache.ModelKey<GlideUrl> key = ModelCache.ModelKey.get(url, 0, 0);
            GlideUrl cached = cache.cache.get(key);
            // The lookup key goes back to the shared queue under its lock and may be handed out
            // again, so the put takes a fresh key.
            synchronized (ModelCache.ModelKey.KEY_QUEUE) {
                ModelCache.ModelKey.KEY_QUEUE.offer(key);
            }
            if (cached == null) {
                ModelCache.ModelKey<GlideUrl> newKey = ModelCache.ModelKey.get(url, 0, 0);
                cache.cache.put(newKey, url);
            } else {
                // Reuse the equal cached instance so that equal URLs share one object.
                url = cached;
            }
        }
        // Reads the timeout from the load options, which is 2500 unless it is set.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    /**
     * The factory for {@link HttpGlideUrlLoader}s.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One cache per factory, shared by every loader that this factory builds.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }

    }
}
