/*
 * Holds an image's optional width and height pair and its color space.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.util.Pair;

public class ImageInfo {

    public final Pair<Integer, Integer> dimensions;
    public final ColorSpace colorSpace;

    // -1 for either side means the dimensions are unknown.
    public ImageInfo(int width, int height, ColorSpace colorSpace) {
        // Example: width 640 and height -1 leave dimensions null.
        this.dimensions = (width != -1 && height != -1)
                ? new Pair<>(width, height) : null;
        this.colorSpace = colorSpace;
    }
}
