/*
 * Combines several loaders for one model type into one. buildLoadData asks every loader that
 * handles the model for load data and wraps the fetchers it gets in a MultiFetcher under a single
 * source key. That fetcher tries the fetchers one at a time; on a failure or null data it moves to
 * the next through its own callbacks, and it hands the caller's callback only a result or the
 * final error.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;

import java.util.ArrayList;
import java.util.List;

/** A loader over several loaders of the same model: the data comes from the first fetcher that succeeds. */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> modelLoaders;
    public final Pools.Pool<List<Throwable>> exceptionListPool;

    public MultiModelLoader(List<ModelLoader<Model, Data>> modelLoaders, Pools.Pool<List<Throwable>> exceptionListPool) {
        this.modelLoaders = modelLoaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Override
    public LoadData<Data> buildLoadData(Model model, int width, int height, EncoderOptions options) {
        Key sourceKey = null;
        List<Fetcher<Data>> fetchers = new ArrayList<>(modelLoaders.size());
        for (ModelLoader<Model, Data> modelLoader : modelLoaders) {
            if (modelLoader.handles(model)) {
                LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // Each loader's key overwrites the one before, so the key of the last loader
                    // that returned load data is used.
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        // Returns null when no loader handles the model or when every handling loader returned
        // null.
        return !fetchers.isEmpty() && sourceKey != null ? new LoadData<>(sourceKey, new MultiFetcher<>(fetchers)) : null;
    }

    @Override
    public boolean handles(Model model) {
        for (ModelLoader<Model, Data> modelLoader : modelLoaders) {
            if (modelLoader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{modelLoaders=" + modelLoaders + '}';
    }

    /** Tries each fetcher in turn until one delivers data; fails with the last error when none does. */
    public static class MultiFetcher<Data> implements Fetcher<Data>, Fetcher.DataCallback<Data> {
        public final List<Fetcher<Data>> fetchers;
        public int currentIndex;
        public Priority2 priority;
        public DataCallback<? super Data> callback;
        public boolean isCancelled;

        public MultiFetcher(List<Fetcher<Data>> fetchers) {
            this.fetchers = fetchers;
        }

        @Override
        public void loadData(Priority2 priority, DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // Passes this rather than the caller's callback, so results come back to onDataReady
            // and onLoadFailed, which decide whether to try the next fetcher.
            fetchers.get(currentIndex).loadData(priority, this);
        }

        @Override
        public void cleanup() {
            for (Fetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            isCancelled = true;
            for (Fetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        public Class<Data> getDataClass() {
            // The data class and the data source come from the first fetcher, even when a later
            // fetcher delivers the data.
            return fetchers.get(0).getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(Data data) {
            if (data != null) {
                callback.onDataReady(data);
            } else {
                // Null data counts as a failure: with three fetchers, a null from fetcher 0 starts
                // fetcher 1.
                startNextOrFail(new IllegalStateException("Fetcher " + currentIndex + " delivered no data"));
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            startNextOrFail(e);
        }

        public void startNextOrFail(Exception e) {
            // Once cancelled, no further fetcher starts and no failure reaches the caller.
            if (isCancelled) {
                return;
            }
            // With three fetchers, index 0 or 1 advances to the next fetcher; at index 2, which is
            // size - 1, this error goes to the callback. Earlier errors are not passed on.
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                callback.onLoadFailed(e);
            }
        }
    }
}
