package unnamed;

/** Makes a new mutable instance of a message from its default instance. */
public interface NewInstanceSchema {
    /**
     * The result is a new instance. defaultInstance itself is not changed.
     */
    Object newInstance(Object defaultInstance);
}
