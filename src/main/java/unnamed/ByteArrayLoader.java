/*
 * Lets a byte array already in memory be loaded as another data type, chosen through a
 * DataConverter. Each factory builds a loader with its own converter: one wraps the array in a
 * ByteBuffer, the other in a ByteArrayInputStream. buildLoadData pairs an ObjectKey made from the
 * array with a ByteArrayFetcher that shares the loader's converter. loadData converts and hands
 * the result to the callback before returning, so the fetcher has nothing to cancel or clean up.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final DataConverter<Data> converter;

    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        @NonNull
        public ModelLoader<byte[], ByteBuffer> build(@NonNull ModelLoaderRegistry multiFactory) {
            return new ByteArrayLoader<>(new DataConverter<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] bArr) {
                    // ByteBuffer.wrap shares the array rather than copying it, so later writes to
                    // the array show through the buffer.
                    return ByteBuffer.wrap(bArr);
                }
            });
        }
    }

    public interface DataConverter<Data> {
        Data convert(byte[] bArr);

        Class<Data> getDataClass();
    }

    /**
     * Holds only the array and converter given at construction; it keeps no other state between
     * calls.
     */
    public static class ByteArrayFetcher<Data> implements Fetcher<Data> {
        public final DataConverter<Data> converter;
        public final byte[] data;

        public ByteArrayFetcher(byte[] bArr, DataConverter<Data> dataConverter) {
            this.data = bArr;
            this.converter = dataConverter;
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority2 priority, @NonNull Fetcher.DataCallback<? super Data> dataCallback) {
            // The conversion runs on the calling thread for each loadData call, and the callback
            // fires before this method returns.
            dataCallback.onDataReady(this.converter.convert(this.data));
        }
    }

    public ByteArrayLoader(DataConverter<Data> dataConverter) {
        this.converter = dataConverter;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull byte[] bArr, int i, int i2, @NonNull EncoderOptions options) {
        // Width, height and options play no part; the cache key comes from the array alone.
        return new ModelLoader.LoadData<>(new ObjectKey(bArr), new ByteArrayFetcher<>(bArr, this.converter));
    }

    @Override
    public boolean handles(@NonNull byte[] bArr) {
        // Every array is accepted, including an empty one.
        return true;
    }

    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        @NonNull
        public ModelLoader<byte[], InputStream> build(@NonNull ModelLoaderRegistry multiFactory) {
            return new ByteArrayLoader<>(new DataConverter<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] bArr) {
                    // Each call makes a fresh stream positioned at the start of the same array.
                    return new ByteArrayInputStream(bArr);
                }
            });
        }
    }
}
