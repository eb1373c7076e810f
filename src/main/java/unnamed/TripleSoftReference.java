package unnamed;

import java.lang.ref.SoftReference;

/** Three soft references to one value, so the collector is less eager to clear it. */
public class TripleSoftReference<T> {
    /**
     * All three refer to one value, which stays reachable while any of them is uncleared.
     */
    public SoftReference<T> first;
    public SoftReference<T> second;
    public SoftReference<T> third;
}
