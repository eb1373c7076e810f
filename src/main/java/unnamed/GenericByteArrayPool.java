package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.memory.PoolStatsTracker;

/**
 * A pool of byte arrays in buckets by size: get hands out an array of the smallest bucket size
 * that fits (a free one if its bucket holds one), release returns it to its bucket. Subclasses
 * choose the buckets (newBucket).
 */
public class GenericByteArrayPool {
    public final MemoryTrimmableRegistry memoryTrimmableRegistry;
    public final PoolParams poolParams;
    public final PoolStatsTracker poolStatsTracker;
    /**
     * Keyed by bucketed size and filled on demand by getBucket.
     */
    public final SparseArray<ValueBucket<byte[]>> buckets = new SparseArray<>();

    public GenericByteArrayPool(MemoryTrimmableRegistry memoryTrimmableRegistry, PoolParams poolParams, PoolStatsTracker poolStatsTracker) {
        this.memoryTrimmableRegistry = memoryTrimmableRegistry;
        this.poolParams = poolParams;
        this.poolStatsTracker = poolStatsTracker;
    }

    /** A bucket for arrays of bucketedSize bytes. */
    public ValueBucket<byte[]> newBucket(int bucketedSize) {
        // Subclasses override this to choose how each bucket is set up.
        return new ValueBucket<>(bucketedSize, 0, 0, false);
    }

    /** The smallest configured bucket size of at least size bytes; size itself past the largest. */
    public int getBucketedSize(int size) {
        SparseIntArray sizes = poolParams.bucketSizes;
        int best = size;
        if (sizes != null) {
            // SparseIntArray keeps its keys in ascending order, so the first key not below size is
            // the smallest fit. Example: with buckets 1024 and 4096, size 2000 gives 4096 and size
            // 5000 gives 5000.
            for (int i = 0; i < sizes.size(); i++) {
                int bucketSize = sizes.keyAt(i);
                if (bucketSize >= size) {
                    best = bucketSize;
                    break;
                }
            }
        }
        return best;
    }

    /**
     * Synchronized so two threads asking for the same new size get the same bucket.
     */
    public synchronized ValueBucket<byte[]> getBucket(int bucketedSize) {
        ValueBucket<byte[]> bucket = buckets.get(bucketedSize);
        if (bucket == null) {
            bucket = newBucket(bucketedSize);
            buckets.put(bucketedSize, bucket);
        }
        return bucket;
    }

    /** An array of at least size bytes. */
    public byte[] get(int size) {
        int bucketedSize = getBucketedSize(size);
        ValueBucket<byte[]> bucket = getBucket(bucketedSize);
        byte[] value;
        synchronized (this) {
            // Poll and count under the pool lock, so the count matches what was handed out.
            value = bucket.poll();
            bucket.currentSize++;
        }
        // With no free array, a new one of the bucketed size is made, so its length names its
        // bucket on release.
        return value != null ? value : new byte[bucketedSize];
    }

    /** Takes an array back into the bucket of its size. */
    public void release(byte[] value) {
        // The array's length picks the bucket.
        ValueBucket<byte[]> bucket = getBucket(value.length);
        synchronized (this) {
            // The array is kept only while its bucket counts arrays in use; otherwise it is
            // dropped.
            if (bucket.currentSize > 0) {
                bucket.release(value);
            }
        }
    }
}
