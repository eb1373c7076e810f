/*
 * Reads every row of a content provider query into a string map, using column 0 as the key and
 * column 1 as the value. The cursor is closed on both the normal and the failing path.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CursorMapLoader implements MapSupplier {
    public final ContentProviderSource cursorSource;

    @Override
    public final Object get() {
        ContentProviderSource contentProviderSource = this.cursorSource;
        Cursor query = contentProviderSource.resolver.query(contentProviderSource.uri, ContentProviderSource.PROJECTION, (String) null, (String[]) null, (String) null);
        // A null cursor from the resolver yields an empty immutable map.
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            Map<String, String> arrayMap;
            if (count == 0) {
                arrayMap = Collections.emptyMap();
            } else {
                // Up to 256 rows use the compact ArrayMap. Larger results use a HashMap sized to
                // the row count with load factor 1.0, so 300 rows fit without a resize.
                if (count <= 256) {
                    arrayMap = new ArrayMap<>(count);
                } else {
                    arrayMap = new HashMap<>(count, 1.0F);
                }
                while (query.moveToNext()) {
                    // Duplicate keys keep the value from the last row read.
                    arrayMap.put(query.getString(0), query.getString(1));
                }
            }
            query.close();
            return arrayMap;
        } catch (Throwable th) {
            query.close();
            throw th;
        }
    }

    public CursorMapLoader(ContentProviderSource cursorSource) {
        this.cursorSource = cursorSource;
    }
}
