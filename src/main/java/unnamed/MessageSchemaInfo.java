package unnamed;

/** MessageInfo under the name most generated messages use. */
public final class MessageSchemaInfo extends MessageInfo {
    /**
     * Adds nothing; acts exactly as a MessageInfo built from the same arguments.
     */
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
