package unnamed;

/** Names the class a converter handles. */
public interface wz4 {
    /**
     * The class this converter handles.
     */
    Class<?> c();
}
