package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A sorted map keeping its first entries in a list and the rest in an overflow map; can be made immutable. */
public class ArrayMap2 {
    public final List entryList = new ArrayList();
    public Map overflowEntries = new TreeMap();
    public boolean isImmutable;

    public static void checkMutable(ArrayMap2 map) {
        if (map.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the list entry at index, moves the first overflow entry into the list, and returns the removed value. */
    public Object removeEntryAt(int index) {
        // An immutable map throws before anything is removed.
        checkMutable(this);
        // Throws if index is outside the list.
        Object value = ((Map.Entry) entryList.remove(index)).getValue();
        // A TreeMap iterates in key order, so the smallest overflow key moves in; it is appended
        // after the remaining list entries.
        if (!overflowEntries.isEmpty()) {
            Iterator it = overflowEntries.entrySet().iterator();
            Map.Entry first = (Map.Entry) it.next();
            entryList.add(new KeyValueEntry(first.getKey(), first.getValue()));
            it.remove();
        }
        return value;
    }
}
