/*
 * Loads data for a File model through a pluggable opener that decides the data type. Each factory
 * fixes one opener: file descriptors or input streams. buildLoadData pairs a file-based cache key
 * with a fetcher. The fetcher opens the file only when loadData is called, keeps the opened
 * object, and closes it in cleanup, so cleanup must follow a successful load. Open failures go to
 * the callback instead of being thrown.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileModelLoader<Data> implements ModelLoader<File, Data> {
    public final FileOpener<Data> opener;

    public FileModelLoader(FileOpener<Data> fileOpener) {
        this.opener = fileOpener;
    }

    @Override
    public boolean handles(@NonNull File file) {
        // Every File is accepted; whether the file exists is only found out when the fetcher opens
        // it.
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull File file, int width, int height, @NonNull EncoderOptions options) {
        // The requested width, height and options are ignored, and the key depends only on the
        // file.
        return new LoadData<>(new ObjectKey(file), new FileFetcher<>(file, this.opener));
    }

    public static class Factory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> opener;

        public Factory(FileOpener<Data> fileOpener) {
            this.opener = fileOpener;
        }

        @Override
        @NonNull
        public final ModelLoader<File, Data> build(@NonNull ModelLoaderRegistry multiFactory) {
            return new FileModelLoader<>(this.opener);
        }
    }

    /**
     * Opens files as ParcelFileDescriptor with a fixed mode flag and closes them through the
     * descriptor itself.
     */
    public static class FileDescriptorFactory extends Factory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, 268435456);
                }
            });
        }
    }

    public interface FileOpener<Data> {
        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;

        void close(Data data) throws IOException;
    }

    /**
     * Opens files as a FileInputStream and closes them through the stream.
     */
    public static class FileInputStreamFactory extends Factory<InputStream> {
        public FileInputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }
            });
        }
    }

    /**
     * Holds the opened data in a field so that cleanup can close exactly what loadData produced.
     */
    public static final class FileFetcher<Data> implements Fetcher<Data> {
        public Data data;
        public final File file;
        public final FileOpener<Data> opener;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public void cleanup() {
            // If loadData never ran or the open failed, data is still null, and cleanup does
            // nothing.
            Data data = this.data;
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException ignored) {
                    // failures while closing are ignored
                }
            }
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority2 priority, @NonNull Fetcher.DataCallback<? super Data> callback) {
            Data result;
            try {
                // The result is stored in data before the callback fires, so a consumer that later
                // calls cleanup closes this object.
                result = data = opener.open(file);
            } catch (FileNotFoundException e) {
                // The debug log is written only when that level is enabled for the tag; the
                // failure is reported to the callback either way.
                if (Log.isLoggable("FileLoader", 3)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(result);
        }

        /**
         * Opening happens synchronously inside loadData, so there is no in-flight work to
         * interrupt.
         */
        @Override
        public void cancel() {
        }
    }
}
