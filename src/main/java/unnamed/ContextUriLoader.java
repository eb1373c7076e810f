/*
 * Serves thumbnails for video entries in the media store. handles accepts media-store Uris that
 * have a path segment exactly equal to "video". buildLoadData then either returns a LoadData keyed
 * on the Uri, whose fetcher comes from ThumbFetcher with a VideoThumbnailQuery over the content
 * resolver, or returns null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class ContextUriLoader implements ModelLoader {
    public final Context context;

    public static class ContextUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public ContextUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new ContextUriLoader(this.context);
        }
    }

    public ContextUriLoader(Context context) {
        // Only the application context is kept, so the loader holds no reference to the caller's
        // shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    @Nullable
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull EncoderOptions options) {
        // The model must be a Uri; any other type fails here with ClassCastException.
        Uri uri = (Uri) model;
        Long num;
        // only the default frame (-1) of a thumbnail-sized request is served here
        if (!MediaStoreChecks.isThumbnailSize(width, height) || (num = (Long) options.get(VideoDecoder.TARGET_FRAME)) == null || num.longValue() != -1L) {
            // A request with no TARGET_FRAME option at all also ends here.
            return null;
        }
        return new LoadData<>(new ObjectKey(uri), ThumbFetcher.build(this.context, uri, new ThumbFetcher.VideoThumbnailQuery(this.context.getContentResolver())));
    }

    @Override
    public boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        // contains compares whole segments, so a segment such as "videos" does not match.
        return MediaStoreChecks.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }
}
