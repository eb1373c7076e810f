package unnamed;

/**
 * The proctoring session screen's state held by {@link ProViewSessionViewModel}: five flags and
 * two values. No caller reads them, so only their kinds and order are known.
 */
public final class ProViewUiState {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final Object value1;
    public final Object value2;

    /**
     * The flags are positional only, so callers must keep their order because nothing else tells
     * them apart.
     */
    public ProViewUiState(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
                          Object value1, Object value2) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.value1 = value1;
        this.value2 = value2;
    }

    /** Each set bit of mask (bit i for argument i) takes the default: false or null. */
    public ProViewUiState(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
                          Object value1, Object value2, int mask) {
        // Example: mask 0x60 keeps the five flags as passed and sets both values to null.
        this((mask & 1) == 0 && flag1, (mask & 2) == 0 && flag2, (mask & 4) == 0 && flag3,
                (mask & 8) == 0 && flag4, (mask & 0x10) == 0 && flag5,
                (mask & 0x20) != 0 ? null : value1, (mask & 0x40) != 0 ? null : value2);
    }
}
