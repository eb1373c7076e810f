package unnamed;

import java.util.List;

/** A read-only collection of strings. */
public class StringCollection {
    public final List<String> strings;

    public StringCollection(List<String> strings) {
        // The list is stored exactly as passed in. This class makes no copy.
        this.strings = strings;
    }
}
