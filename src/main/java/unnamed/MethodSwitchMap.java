package unnamed;

/** The case each runtime request (by ordinal) takes in a message's dynamicMethod; also the marker of its Builder constructor. */
public final class MethodSwitchMap {
    /**
     * cases, ORDINALS and values are one array, shared with KindSwitchMap.ordinalMap.
     */
    public static final int[] cases = KindSwitchMap.ordinalMap;
    /** cases under the names other messages use. */
    public static final int[] ORDINALS = cases;
    public static final int[] values = cases;
}
