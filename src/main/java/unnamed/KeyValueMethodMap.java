package unnamed;

/** The case each runtime request (by ordinal) takes in a message's dynamicMethod; also the marker of its Builder constructor. */
public final class KeyValueMethodMap {
    /**
     * Same array object as KindSwitchMap's, so a change through either name shows in both.
     */
    public static final int[] SWITCH_MAP = KindSwitchMap.ordinalMap;
}
