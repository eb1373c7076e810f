/*
 * Lets Glide read an InputStream more than once. The factory wraps each incoming stream in a
 * RecyclableBufferedInputStream that takes its buffer from the shared ArrayPool. The constructor
 * marks the start of that stream, and rewindAndGet resets to that mark before handing the same
 * stream back.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.data.DataRewinder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamFetcher implements DataRewinder<InputStream> {
    public final RecyclableBufferedInputStream bufferedStream;

    public static final class InputStreamFetcherFactory implements DataRewinder.Factory {
        public final ArrayPool pool;

        public InputStreamFetcherFactory(ArrayPool arrayPool) {
            this.pool = arrayPool;
        }

        @Override
        @NonNull
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        @NonNull
        public DataRewinder build(Object data) {
            // The cast assumes the data matches getDataClass(); any other type throws
            // ClassCastException.
            InputStream inputStream = (InputStream) data;
            return new InputStreamFetcher(inputStream, this.pool);
        }
    }

    public InputStreamFetcher(InputStream inputStream, ArrayPool arrayPool) {
        this.bufferedStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        // Allow rewinding over the first 5 MiB of the stream
        this.bufferedStream.mark(5242880);
    }

    @Override
    @NonNull
    public InputStream rewindAndGet() throws IOException {
        // If more than the 5 MiB mark limit has been read since the mark, reset cannot return to
        // the start and throws.
        this.bufferedStream.reset();
        return this.bufferedStream;
    }

    @Override
    public void cleanup() {
        // release returns the stream's buffer to the ArrayPool given at construction.
        this.bufferedStream.release();
    }
}
