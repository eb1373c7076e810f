package unnamed;

import java.util.List;

/** A repeated field's list; it may be frozen, then it is copied before a change. */
public interface ProtoList<E> extends List<E> {
    boolean isMutable();
}
