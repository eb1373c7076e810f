package unnamed;

/** Scratch registers a decode pass fills. */
public final class DecodeRegisters {
}
