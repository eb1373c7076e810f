/*
 * Pairs a MultiLoaderFactory, built from the given pool of throwable lists, with a registry that
 * maps each model class to its model loaders.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelRegistry {

    public final LoaderRegistry loaders;
    public final MultiLoaderFactory modelLoaderFactory;

    public ViewModelRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        modelLoaderFactory = new MultiLoaderFactory(throwableListPool);
        loaders = new LoaderRegistry();
    }

    public static class LoaderRegistry {

        /**
         * Keyed by model class; each LoaderEntry wraps the list of loaders for that class.
         */
        public final Map<Class<?>, LoaderEntry<?>> loaders = new HashMap<>();

        public static class LoaderEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public LoaderEntry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
