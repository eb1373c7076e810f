/*
 * Displays the loaded resource in the wrapped ImageView; it is cast to Bitmap, so other resource
 * types throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends BaseViewTarget {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        ((ImageView) this.view).setImageBitmap(bitmap);
    }
}
