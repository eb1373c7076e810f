package unnamed;

/** A repeated field's list. */
public interface RepeatedList<E> extends java.util.List<E> {
}
