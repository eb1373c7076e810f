package unnamed;

/** MessageInfo under the name some generated messages use. */
public final class RawMessageDescriptor extends MessageInfo {
    public RawMessageDescriptor(Object defaultInstance, String info, Object[] objects) {
        // Adds nothing; all three arguments pass to MessageInfo unchanged.
        super(defaultInstance, info, objects);
    }
}
