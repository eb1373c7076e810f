/*
 * Base class for resolving and opening library files by name; subclasses supply both operations,
 * and memory-trim handling is optional.
 */
package unnamed;

import android.os.StrictMode;

import java.io.File;
import java.io.IOException;

public abstract class StorageStrategy {
   public abstract File getCacheFile(String libraryName) throws IOException;

   public abstract int open(String libraryName, int flags, StrictMode.ThreadPolicy threadPolicy) throws IOException;

   public void onTrimMemory(int level) throws IOException {
    }

   @Override
   public String toString() {
      // Using the runtime class name makes logs show which concrete strategy is in use.
      return this.getClass().getName();
   }
}
