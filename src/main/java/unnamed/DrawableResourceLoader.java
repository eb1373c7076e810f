package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.request.target.Target;

/**
 * Library copy (Glide's resource drawable decoder, as AndroidResourceDecoder calls it): loads the drawable an
 * android.resource:// uri names, at its own size, through the served ResourceDrawableDecoder.
 */
public class DrawableResourceLoader extends ResourceDrawableDecoder {
    public DrawableResourceLoader(Context context) {
        super(context);
    }

    public Resource<Drawable> loadDrawable(Uri uri) {
        // SIZE_ORIGINAL in both dimensions keeps the drawable at its own size. The empty Options
        // set nothing.
        return decode(uri, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, new Options());
    }
}
