/*
 * Content observer that sets the shared DataChangedFlag.changed flag whenever any observed change
 * is reported.
 */
package unnamed;

import android.database.ContentObserver;

public final class DataChangeObserver extends ContentObserver {

    public DataChangeObserver() {
        super(null);
    }

    @Override
    final public void onChange(boolean selfChange) {
        DataChangedFlag.changed.set(true);
    }
}
