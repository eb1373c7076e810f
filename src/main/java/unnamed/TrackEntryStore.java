/*
 * Keeps TrackEntry objects keyed by int in one SparseArray per store.
 */
package unnamed;

import android.util.SparseArray;

public final class TrackEntryStore {
    public final SparseArray<TrackEntry> entries = new SparseArray<>();
}
