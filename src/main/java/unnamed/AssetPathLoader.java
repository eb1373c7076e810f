/*
 * Extends a context's asset lookup with extra files at run time, making one reflective call per
 * file and logging the integer each call returns.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.util.Set;

public final class AssetPathLoader {

  // Registers each file as an extra asset path of the context's AssetManager through reflection.
  public static final synchronized void addAssetPaths(Context context, Set<File> assetFiles) {
    AssetManager assetManager = context.getAssets();
    // The method runs under the class lock, so concurrent callers add their sets one after
    // another; an empty set makes no call at all.
    for (File assetFile : assetFiles) {
      int result =
          ReflectionHelper.invokeMethod(assetManager, "addAssetPath", Integer.class, String.class, assetFile.getPath())
              .intValue();
      Log.d("SplitCompat", new StringBuilder(39).append("addAssetPath completed with ").append(result).toString());
    }
  }
}
