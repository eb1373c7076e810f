package unnamed;

/** Message info in the compact form generated messages give it: the default instance, an info string and the field objects. */
public final class MessageSchemaInfo implements MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
