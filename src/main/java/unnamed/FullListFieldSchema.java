/*
 * Merges and freezes list fields of messages, reading and writing each field through d31 at a
 * given offset. b first swaps the target list for a writable one when it is empty, unmodifiable or
 * an a31, then appends the other message's elements; a replaces the stored list with a read-only
 * form unless it already is one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** List field schema that merges list fields and makes them unmodifiable. */
@SuppressWarnings("unchecked")
public final class FullListFieldSchema extends f11 {
    /**
     * Runtime class of the JDK's unmodifiable list wrapper, used to spot lists that cannot be
     * appended to.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS =
            Collections.unmodifiableList(Collections.emptyList()).getClass();

    public FullListFieldSchema(g11 ignored) {
        super(null);
    }

    @Override
    public final <E> void b(Object msg, Object otherMsg, long offset) {
        List<E> other = (List<E>) d31.t(otherMsg, offset);
        int additionalSize = other.size();
        List<E> mine = (List<E>) d31.t(msg, offset);

        // Replace empty or read-only lists with a writable list before merging.
        if (mine.isEmpty()) {
            // An empty e11 becomes a d11 and any other empty list an ArrayList, both sized to the
            // incoming count.
            if (mine instanceof e11) {
                mine = new d11(additionalSize);
            } else {
                mine = new ArrayList<E>(additionalSize);
            }
            d31.f(msg, offset, mine);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(mine.getClass())) {
            ArrayList<E> newList = new ArrayList<E>(mine.size() + additionalSize);
            newList.addAll(mine);
            mine = newList;
            d31.f(msg, offset, mine);
        } else if (mine instanceof a31) {
            d11 newList = new d11(mine.size() + additionalSize);
            // Copies the a31 contents into the new d11, which then takes its place in the field.
            newList.addAll(newList.size(), (a31) mine);
            mine = newList;
            d31.f(msg, offset, mine);
        }

        int size = mine.size();
        int otherSize = other.size();
        if (size > 0 && otherSize > 0) {
            mine.addAll(other);
        }
        // When the target is empty, the other message's list object itself is stored, so both
        // messages share it; e.g. mine [] and other [x, y] leaves the field holding other.
        List<E> merged = size > 0 ? mine : other;
        d31.f(msg, offset, merged);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void a(Object msg, long offset) {
        List<?> current = (List<?>) d31.t(msg, offset);
        List<?> immutable;
        // e11 lists give their own frozen form through p1.
        if (current instanceof e11) {
            immutable = ((e11) current).p1();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
            // already immutable, do nothing.
            return;
        } else {
            immutable = Collections.unmodifiableList(current);
        }
        d31.f(msg, offset, immutable);
    }
}
