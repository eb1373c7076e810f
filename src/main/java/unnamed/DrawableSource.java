package unnamed;

import com.facebook.imagepipeline.image.CloseableImage;

import android.graphics.drawable.Drawable;

/**
 * Defines a method that will take a {@link CloseableImage} of the given type and return a {@link
 * Drawable} for it. A {@link DrawableSource} is also able to answer whether it can provide a
 * {@link Drawable} for a given {@link CloseableImage}.
 */
public interface DrawableSource {

  /**
   * Returns whether this source can provide a {@link Drawable} for the given {@link
   * CloseableImage}.
   *
   * @param closeableImage the given {@link CloseableImage}
   * @return whether this source can provide a {@link Drawable} for the given {@link
   * CloseableImage}
   */
  boolean isSupported(CloseableImage closeableImage);

  /**
   * Provides a {@link Drawable} for the given {@link CloseableImage}.
   *
   * @param closeableImage the given {@link CloseableImage}
   * @return a {@link Drawable} for the given {@link CloseableImage}
   */
  Drawable getDrawable(CloseableImage closeableImage);
}
