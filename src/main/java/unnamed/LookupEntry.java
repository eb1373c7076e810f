package unnamed;

import java.io.Serializable;

/** An entry of an ItemLookup, found by either of its two keys. */
public class LookupEntry implements Serializable {
    public static final long serialVersionUID = 1L;
    public String primaryKey;
    public String secondaryKey;
}
