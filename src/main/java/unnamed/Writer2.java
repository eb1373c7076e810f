package unnamed;

/** Writes a message's fields; ExtensionWriter is the one extension schemas write through. */
public interface Writer2 {
}
