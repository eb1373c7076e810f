package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the media store's thumbnail of an image or video Uri: its query finds the thumbnail's
 * file, which is opened when present, else the Uri itself is opened through the content resolver.
 */
public class ThumbFetcher implements Fetcher<InputStream> {
    public final Context context;
    public final Uri mediaStoreImageUri;
    public final ThumbnailQuery query;
    /**
     * Kept so that cleanup can close the stream handed to the callback; null until loadData opens
     * one.
     */
    public InputStream inputStream;

    public ThumbFetcher(Context context, Uri mediaStoreImageUri, ThumbnailQuery query) {
        this.context = context;
        this.mediaStoreImageUri = mediaStoreImageUri;
        this.query = query;
    }

    public static ThumbFetcher build(Context context, Uri uri, ThumbnailQuery query) {
        return new ThumbFetcher(context, uri, query);
    }

    @Override
    public void loadData(Priority2 priority, DataCallback<? super InputStream> callback) {
        try {
            // Runs on the calling thread; only an IOException goes to onLoadFailed, and other
            // exceptions reach the caller.
            inputStream = openThumb();
            callback.onDataReady(inputStream);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    public InputStream openThumb() throws IOException {
        String path = null;
        Cursor cursor = query.query(mediaStoreImageUri);
        if (cursor != null) {
            try {
                // An empty cursor leaves path null, so the Uri itself is opened.
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            } finally {
                // Closed whether or not a row was read, before any stream is opened.
                cursor.close();
            }
        }
        // A path to a missing file or to a directory also falls back to the Uri.
        if (path != null && new File(path).isFile()) {
            return new FileInputStream(path);
        }
        InputStream stream = context.getContentResolver().openInputStream(mediaStoreImageUri);
        // openInputStream may return null; that becomes a FileNotFoundException, an IOException,
        // so loadData reports it through onLoadFailed.
        if (stream == null) {
            throw new FileNotFoundException("No thumbnail for " + mediaStoreImageUri);
        }
        return stream;
    }

    @Override
    public void cleanup() {
        // Null when loadData never opened a stream.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // Nothing left to release.
            }
        }
    }

    @Override
    public void cancel() {
        // The query and the open run at once; there is nothing to stop.
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        // Read from the device, not from the network.
        return DataSource.LOCAL;
    }

    /** Finds the thumbnail file of a media store Uri: a cursor whose first column is its path. */
    public interface ThumbnailQuery {
        Cursor query(Uri uri);
    }

    /** Looks a video's mini thumbnail up by the video's id (the Uri's last segment). */
    public static class VideoThumbnailQuery implements ThumbnailQuery {
        public final ContentResolver contentResolver;

        public VideoThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public Cursor query(Uri uri) {
            String videoId = uri.getLastPathSegment();
            // Only mini thumbnails are requested; the id is passed as a bound argument, not joined
            // into the selection.
            return contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    new String[] {MediaStore.Video.Thumbnails.DATA},
                    MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND
                            + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                    new String[] {videoId}, null);
        }
    }
}
