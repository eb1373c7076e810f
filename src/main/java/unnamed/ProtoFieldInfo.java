package unnamed;

/** The case each runtime request (by ordinal) takes in a message's dynamicMethod. */
public final class ProtoFieldInfo {
    /**
     * The same array as KindSwitchMap.ordinalMap, not a copy; changes show in both.
     */
    public static final int[] SWITCH_MAP = KindSwitchMap.ordinalMap;
}
