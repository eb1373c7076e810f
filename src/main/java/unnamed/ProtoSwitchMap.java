package unnamed;

/** The case each runtime request (by ordinal) takes in a message's dynamicMethod; also the marker of its Builder constructor. */
public final class ProtoSwitchMap {
    /**
     * The same array as KindSwitchMap.ordinalMap, not a copy; changes show in both.
     */
    public static final int[] methodMap = KindSwitchMap.ordinalMap;
}
