/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds model loaders from them on request. An entry matches when its model class is
 * assignable from the requested class; getLoader also needs the data class to match. activeEntries
 * records entries whose factory is building right now, so a factory that asks this registry for
 * loaders while it builds skips itself instead of recursing forever. Every lookup is synchronized,
 * and Java locks are reentrant, so such a call back on the same thread does not deadlock.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    /**
     * getLoader returns this when its only matches were skipped as in progress; it handles nothing
     * and builds no load data.
     */
    public static final ModelLoader<Object, Object> emptyLoader = new EmptyModelLoader();
    public static final Sentinel SENTINEL = new Sentinel();
    /**
     * Entries whose factory build is under way; a throwing build clears the whole set, so a
     * failure cannot leave entries skipped forever.
     */
    public final Set<Entry<?, ?>> activeEntries;
    /**
     * Registration order is lookup order, so loaders and data classes come back in the order their
     * entries were added.
     */
    public final List<Entry<?, ?>> entries;
    public final Pools.Pool<List<Throwable>> listPool;
    public final Sentinel sentinel;

    public static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        public boolean handles(@NonNull Object obj) {
            return false;
        }

        @Override
        @Nullable
        public ModelLoader.LoadData<Object> buildLoadData(@NonNull Object obj, int width, int height, @NonNull EncoderOptions encoderOptions) {
            return null;
        }
    }

    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> modelLoaderFactory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = modelLoaderFactory;
        }
    }

    public static class Sentinel {
    }

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> pool) {
        this.entries = new ArrayList();
        this.activeEntries = new HashSet();
        this.listPool = pool;
        this.sentinel = SENTINEL;
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (Entry entry : this.entries) {
            // The contains check keeps each data class once, in first-seen order; unlike the
            // loader lookups, active entries are not skipped here.
            if (!arrayList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(cls)) {
                arrayList.add(entry.dataClass);
            }
        }
        return arrayList;
    }

    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getLoaders(@NonNull Class<Model> cls) {
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            for (Entry entry : this.entries) {
                // Adding the entry before build and removing it after means a factory that calls
                // back for the same model class gets loaders only from the other entries.
                if (!this.activeEntries.contains(entry) && entry.modelClass.isAssignableFrom(cls)) {
                    this.activeEntries.add(entry);
                    arrayList.add(buildModelLoader(entry));
                    this.activeEntries.remove(entry);
                }
            }
        } catch (Throwable th) {
            this.activeEntries.clear();
            throw th;
        }
        return arrayList;
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> buildModelLoader(@NonNull Entry<?, ?> entry) {
        ModelLoader loader = entry.factory.build(this);
        Preconditions.checkNotNull(loader, "Argument must not be null");
        return loader;
    }

    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> getLoader(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            ArrayList arrayList = new ArrayList();
            // Set when an entry is skipped because it is already being built (recursive lookup)
            boolean skippedActive = false;
            for (Entry entry : this.entries) {
                if (this.activeEntries.contains(entry)) {
                    skippedActive = true;
                } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    this.activeEntries.add(entry);
                    arrayList.add(buildModelLoader(entry));
                    this.activeEntries.remove(entry);
                }
            }
            // Two or more matches give a MultiModelLoader over all of them and one match is
            // returned as is. No match but a skipped active entry gives emptyLoader, so a
            // recursive lookup does not fail; otherwise NoModelLoaderAvailableException is thrown.
            if (arrayList.size() > 1) {
                return new MultiModelLoader<>(arrayList, this.listPool);
            }
            if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            } else if (skippedActive) {
                return (ModelLoader<Model, Data>) emptyLoader;
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable th) {
            this.activeEntries.clear();
            throw th;
        }
    }
}
