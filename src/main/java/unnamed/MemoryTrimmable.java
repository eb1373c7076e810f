package unnamed;

/** Something that can drop what it holds down to its limits when memory runs low. */
public interface MemoryTrimmable {
    /**
     * Takes no arguments; each implementer decides how much it drops.
     */
    void trim();
}
