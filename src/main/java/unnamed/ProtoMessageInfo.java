package unnamed;

/** MessageInfo under the name some generated messages use. */
public final class ProtoMessageInfo extends MessageInfo {
    /**
     * Adds nothing: every argument goes unchanged to MessageInfo's constructor.
     */
    public ProtoMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
