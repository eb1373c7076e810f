package unnamed;

import androidx.core.util.Pools;

import java.util.List;

/** Builds the model loaders registered for each model class. */
public class MultiLoaderFactory {
    public final Pools.Pool<List<Throwable>> throwableListPool;

    public MultiLoaderFactory(Pools.Pool<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
    }
}
