package unnamed;

import com.facebook.common.references.ResourceReleaser;

/** Told when the last reference to a cached value closes. */
public interface ValueReleaser<V> extends ResourceReleaser<V> {
}
