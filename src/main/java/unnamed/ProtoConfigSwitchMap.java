package unnamed;

/** The case each runtime request (by ordinal) takes in a message's dispatch; also the marker of its Builder constructor. */
public final class ProtoConfigSwitchMap {
    /**
     * The same array as KindSwitchMap.ordinalMap, not a copy; changes show in both.
     */
    public static final int[] METHOD_INDEX = KindSwitchMap.ordinalMap;
}
