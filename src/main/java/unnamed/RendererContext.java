/*
 * An int wrapper with value equality, for which two instances are equal only when they are of
 * exactly this class and hold the same value. DEFAULT_INSTANCE holds 0.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class RendererContext {
  public static final RendererContext DEFAULT_INSTANCE = new RendererContext(0);
  public final int value;

  public RendererContext(int value) {
    this.value = value;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || RendererContext.class != obj.getClass()) {
      return false;
    }
    if (this.value != ((RendererContext) obj).value) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is the value itself, for example 5 for RendererContext(5), which stays consistent
    // with equals.
    return this.value;
  }
}
