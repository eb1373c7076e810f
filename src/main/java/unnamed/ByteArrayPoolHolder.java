/*
 * Creates a bucketed pool of byte arrays together with a ResourceReleaser that returns arrays to
 * that pool. Code that holds arrays through such references can hand them back on release.
 * Construction requires a positive maxNumThreads, and every bucket the pool creates is a
 * SoftReferencePool.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.imagepipeline.memory.NoOpPoolStatsTracker;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.memory.PoolStatsTracker;

public class ByteArrayPoolHolder {
    public final ByteArrayBucketPool pool;
    public final ResourceReleaser<byte[]> releaser;
    public ByteArrayPoolHolder(MemoryTrimmableRegistry poolParams, PoolParams poolStatsTracker){
        // Throws IllegalArgumentException for zero or negative maxNumThreads before any pool
        // exists.
        Preconditions.checkArgument(poolStatsTracker.maxNumThreads > 0);
        pool = new ByteArrayBucketPool(poolParams, poolStatsTracker, NoOpPoolStatsTracker.getInstance());
        // The releaser captures the pool field, so every released array returns to this same pool.
        releaser = new ResourceReleaser<byte[]>(){
            @Override
            public void release(byte[] bytes) {
                pool.release(bytes);
            }
        };

    }
    public static class ByteArrayBucketPool extends GenericByteArrayPool {
        public ByteArrayBucketPool(MemoryTrimmableRegistry poolParams, PoolParams emptyPoolParams, PoolStatsTracker poolStatsTracker) {
            super(poolParams, emptyPoolParams, poolStatsTracker);
        }
        @Override
        public ValueBucket<byte[]> newBucket(int bucketedSize) {
            // Here poolParams is the field inherited from the base pool, a PoolParams, and not the
            // constructor argument of the same name.
            return new SoftReferencePool<byte[]>(bucketedSize, poolParams.maxNumThreads, 0);
        }
    }
}
