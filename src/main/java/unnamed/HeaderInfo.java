package unnamed;

/** Flags read from a library's header; 2 means set. */
public class HeaderInfo {
    /**
     * Set when 2, like loadJavaIfNoDeps.
     */
    public int loadJava;
    public int loadJavaIfNoDeps;
}
