package unnamed;

import java.util.List;

/** A lazy string list (obfuscated name): p1 gives its unmodifiable view. */
public interface e11 extends List {
    /**
     * Writes through the returned view are rejected; d11 wraps itself.
     */
    List p1();
}
