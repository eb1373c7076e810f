package unnamed;

/** A repeated message field's list. */
public interface MessageList<E> extends java.util.List<E> {
}
