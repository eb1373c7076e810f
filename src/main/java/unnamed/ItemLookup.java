/*
 * Serializable lookup over LookupEntry objects; containsEntry normalizes the key and matches it
 * against each entry's primary or secondary key.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ItemLookup implements Serializable{
	public static final long serialVersionUID = 1L;
	public List history = new LinkedList();
	public List entries = new ArrayList();

	public boolean containsEntry(String item) {
		item = Utils.normalizeKey(item);
		LookupEntry itemScan = null;
		Iterator iter = entries.iterator();
		while(iter.hasNext()) {
			itemScan = (LookupEntry)iter.next();
			if(item.equals(itemScan.primaryKey) || item.equals(itemScan.secondaryKey)) {
				break;
			}
			itemScan = null;
		}
		// itemScan holds the first entry matching either key, or null if none matches, and the
		// result tests entries for that value.
		return entries.contains(itemScan);
	}
}
