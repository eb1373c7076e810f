package unnamed;

/** The case each runtime request (by ordinal) takes in a message's dispatch; also the marker of its builders' constructors. */
public final class ConfigProtoSwitchMap {
    /**
     * This is the same array as KindSwitchMap.ordinalMap, not a copy, so a write through either is
     * seen by both.
     */
    public static final int[] METHOD_INDEX = KindSwitchMap.ordinalMap;
}
