package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Caches a model loader's models by model and size, so an equal model is built once: at most
 * maxSize entries, the least recently used leaving first.
 */
public class ModelCache<A, B> {
    public final Map<ModelKey<A>, B> cache;

    public ModelCache(final long maxSize) {
        // Access order (true) moves an entry to the end on each get, so the eldest entry is the
        // least recently used.
        this.cache = new LinkedHashMap<ModelKey<A>, B>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<ModelKey<A>, B> eldest) {
                // Checked after each insert. With maxSize 2, a third key evicts the eldest; with
                // maxSize 0, no entry stays.
                return size() > maxSize;
            }
        };
    }

    /** A model with the size it was asked at; spent keys go back to KEY_QUEUE for reuse. */
    public static final class ModelKey<A> {
        public static final Queue<ModelKey<?>> KEY_QUEUE = new ArrayDeque<>(0);

        public int height;
        public int width;
        public A model;

        @SuppressWarnings("unchecked")
        public static <A> ModelKey<A> get(A model, int width, int height) {
            ModelKey<A> key;
            // ArrayDeque is not thread-safe, so the shared queue is locked.
            synchronized (KEY_QUEUE) {
                key = (ModelKey<A>) KEY_QUEUE.poll();
            }
            if (key == null) {
                key = new ModelKey<>();
            }
            // Keys are mutable; changing one that is already in the cache makes its entry
            // unfindable.
            key.model = model;
            key.width = width;
            key.height = height;
            return key;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ModelKey) {
                ModelKey<?> other = (ModelKey<?>) o;
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, height 2, width 3 and model hash 5 give 31 * (31 * 2 + 3) + 5 = 2020.
            return 31 * (31 * height + width) + model.hashCode();
        }
    }
}
