/*
 * Runnable that deletes the stored split file for each given split name from the manager's
 * storage.
 */
package unnamed;

import android.util.Log;

import java.util.Set;

public final class RemoveInstalledSplitsTask implements Runnable {
    public final Set splitNames;
    public final SplitCompatManager manager;

    public RemoveInstalledSplitsTask(SplitCompatManager splitCompatFactory, Set splitNames) {
        this.manager = splitCompatFactory;
        this.splitNames = splitNames;
    }

    @Override
    public final void run() {
        // A single try wraps the whole loop, so the first failure is logged and the remaining
        // names are left in place.
        try {
            for (String splitName : (Set<String>) splitNames) {
                SplitCompatUtil.delete(manager.storage.getSplitFile(splitName));
            }
        } catch (Exception e) {
            Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
        }
    }
}
