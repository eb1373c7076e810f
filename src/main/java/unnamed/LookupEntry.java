package unnamed;

import java.io.Serializable;

/**
 * An entry of an ItemLookup, found by either of its two keys. The entries a parse puts there are
 * Options, so it is a commons-cli Option (keyed by its primary key) as well.
 */
public class LookupEntry extends org.apache.commons.cli.Option implements Serializable {
    /**
     * Fixed; changing it makes entries serialized earlier unreadable.
     */
    public static final long serialVersionUID = 1L;
    public String primaryKey;
    public String secondaryKey;

    public LookupEntry(String primaryKey) {
        // commons-cli checks the key as an option name and throws IllegalArgumentException if it
        // is not one.
        super(primaryKey, null);
        this.primaryKey = primaryKey;
    }
}
