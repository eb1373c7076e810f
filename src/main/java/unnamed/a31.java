package unnamed;

import java.util.List;

/** An unmodifiable view of a lazy string list (obfuscated name). */
public interface a31 extends List {
}
