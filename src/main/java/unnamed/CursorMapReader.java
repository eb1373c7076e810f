/*
 * Queries the source's URI and turns each result row into one map entry, with the key from column
 * 0 and the value from column 1.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CursorMapReader implements MapSource {
    public final ContentSource source;

    public CursorMapReader(ContentSource source) {
        this.source = source;
    }

    @Override
    public final Object readMap() {
        ContentSource source = this.source;
        Cursor cursor = source.contentResolver.query(source.uri, ContentSource.PROJECTION, null, null, null);
        // A null cursor and a cursor with no rows both yield an empty map.
        if (cursor == null) return Collections.emptyMap();
        try {
            int count = cursor.getCount();
            if (count == 0) return Collections.emptyMap();

            // Up to 256 rows go into a compact ArrayMap; larger results use a HashMap sized to the
            // row count with load factor 1, so filling it never resizes. A repeated key keeps the
            // value from the last row.
            Map<String, String> map = count <= 256 ? new ArrayMap<String, String>(count) :
                                                     new HashMap<String, String>(count, 1f);
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        }
        finally {
            // Runs on every exit, including the early return for zero rows.
            cursor.close();
        }
    }
}
