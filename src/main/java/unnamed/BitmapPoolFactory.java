/*
 * Makes and frees pooled Bitmaps whose size follows a byte count.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapPoolFactory implements BitmapPool2 {

    @Override
    public Object get(int size) {
        // RGB_565 uses 2 bytes per pixel, so a 1-pixel-wide bitmap of ceil(size / 2) rows holds at
        // least size bytes; size 5 gives 3 rows, 6 bytes.
        return Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0), Bitmap.Config.RGB_565);
    }

    @Override
    public void release(Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (bitmap == null) {
            // A null value ends in a NullPointerException before recycle is reached.
            throw null;
        }
        bitmap.recycle();
    }
}
