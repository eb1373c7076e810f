/*
 * Pool of fixed-size buffer chunks that keeps returned chunks in a growable free array for reuse.
 * release puts chunks back, lowers pendingCount and wakes any thread waiting on this pool's
 * monitor. trim records a new target size and, only when that size shrinks, calls trimToSize.
 * trimToSize keeps just enough free chunks to cover the target size after counting pending ones
 * and drops the rest. All three methods lock the pool, so freeCount, freeBuffers, pendingCount and
 * currentSize change together.
 */
package unnamed;

import java.util.Arrays;

public final class BufferPool implements BufferAllocator {
    public final byte[] backingBytes;
    public final int bufferSize;
    public final boolean isDirect;
    public final BufferChunk[] singleBuffer;
    public int freeCount;
    public BufferChunk[] freeBuffers;
    public int pendingCount;
    public int currentSize;

    public BufferPool(boolean isDirect, int bufferSize) {
        Providers.checkArgument(bufferSize > 0);
        Providers.checkArgument(true);
        this.isDirect = isDirect;
        this.bufferSize = bufferSize;
        this.freeCount = 0;
        this.freeBuffers = new BufferChunk[100];
        this.backingBytes = null;
        this.singleBuffer = new BufferChunk[1];
    }

    public synchronized void release(BufferChunk[] chunks){
        // Grows when the chunks would fill the array exactly or overflow it, to double the length
        // or the exact need, whichever is larger; with length 100, freeCount 98 and two chunks,
        // the array grows to 200.
        if (this.freeCount + chunks.length >= this.freeBuffers.length) {
            this.freeBuffers = (BufferChunk[]) Arrays.copyOf(this.freeBuffers, Math.max(this.freeBuffers.length * 2, this.freeCount + chunks.length));
        }
        for (BufferChunk chunk : chunks) {
            BufferChunk[] buffers = this.freeBuffers;
            int index = this.freeCount;
            this.freeCount = index + 1;
            buffers[index] = chunk;
        }
        // Returned chunks stop counting as pending, and notifyAll wakes every thread blocked in
        // wait() on this pool.
        this.pendingCount -= chunks.length;
        notifyAll();
    }

    public synchronized void trim(int size){
        // Growing only records the new size; free chunks are dropped only when the size shrinks.
        boolean shrinking = size < this.currentSize;
        this.currentSize = size;
        if (shrinking) {
            trimToSize();
        }
    }

    public synchronized void trimToSize() {
        // Needed chunks are the target size divided by the chunk size, rounded up by ceilDivide,
        // minus the chunks still pending; with 4 needed and 1 pending the target is 3.
        int target = AudioUtils.ceilDivide(this.currentSize, this.bufferSize) - this.pendingCount;
        int low = 0;
        // A negative target clamps to 0, which can drop every free chunk; nothing happens when the
        // free count is already at or below the target.
        int max = Math.max(0, target);
        if (max >= this.freeCount) {
            return;
        }
        if (this.backingBytes != null) {
            // Move chunks backed by the shared array to the front so they are kept.
            int high = this.freeCount - 1;
            while (low <= high) {
                BufferChunk lowChunk = this.freeBuffers[low];
                if (lowChunk.data == this.backingBytes) {
                    low++;
                    continue;
                }
                BufferChunk highChunk = this.freeBuffers[high];
                if (highChunk.data != this.backingBytes) {
                    high--;
                    continue;
                }
                this.freeBuffers[low] = highChunk;
                this.freeBuffers[high] = lowChunk;
                high--;
                low++;
            }
            // The first low entries use the shared array and are always kept, even above the
            // computed target.
            max = Math.max(max, low);
            if (max >= this.freeCount) {
                return;
            }
        }
        // Nulling the dropped slots removes the pool's references to those chunks; with a target
        // of 3 and 5 free, slots 3 and 4 are cleared and freeCount becomes 3.
        Arrays.fill(this.freeBuffers, max, this.freeCount, (Object) null);
        this.freeCount = max;
    }
}
