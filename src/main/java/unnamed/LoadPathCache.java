/*
 * Holds state for looking up Glide load paths: a shared empty placeholder path, a map from
 * class-triple keys to load paths, and a slot for a reusable key.
 */
package unnamed;

import com.bumptech.glide.util.MultiClassKey;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {

    /**
     * All classes are Object, the decoder list is empty and the pool is null, so this path can
     * stand in the cache for a lookup that found no real path.
     */
    public static final LoadPath<?, ?, ?> EMPTY_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new PassthroughResourceDecoder<>(),
                                    /*listPool=*/ null)),
                    null);
    /**
     * ArrayMap does no locking of its own, so callers must guard shared access.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();

    /**
     * Starts empty (null); a caller can take the key out, reuse it for a lookup and put it back.
     */
    public final AtomicReference<MultiClassKey> getKey = new AtomicReference<>();
}
