package unnamed;

/** The case each runtime request (by ordinal) takes in a message's dynamicMethod; also the marker of its Builder constructor. */
public final class ProtoMethodMap {
    /**
     * The same array as KindSwitchMap.ordinalMap, not a copy; changes show in both.
     */
    public static final int[] ordinals = KindSwitchMap.ordinalMap;
    /** ordinals under the name other messages use. */
    public static final int[] cases = ordinals;
}
