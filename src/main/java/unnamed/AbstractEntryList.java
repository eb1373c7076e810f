package unnamed;

import java.util.AbstractList;

/** A read-only list of map entries. */
public abstract class AbstractEntryList extends AbstractList<Object> {
    /**
     * Subclasses report whether this list covers only part of the entries.
     */
    public abstract boolean isPartialView();
}
