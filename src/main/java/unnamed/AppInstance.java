package unnamed;

import android.content.Context;

/**
 * The app an ML context belongs to: its name, its context and whether it was deleted.
 */
public final class AppInstance {
    public final String name;
    public final Context context;
    /**
     * Volatile so a deletion set on one thread is seen by checkNotDeleted on another.
     */
    public volatile boolean deleted;

    public AppInstance(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    /**
     * Throws once deleted is set.
     */
    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
