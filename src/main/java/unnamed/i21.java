package unnamed;

/**
 * Raw message info (obfuscated name): the message class, the info string and its objects; d holds the
 * flags, the first value the info string encodes (MessageInfo.flagsOf).
 */
public final class i21 {
    public final Class<?> messageClass;
    public final String info;
    public final Object[] objects;
    public final int d;

    public i21(Class<?> messageClass, String info, Object[] objects) {
        this.messageClass = messageClass;
        this.info = info;
        this.objects = objects;
        // Read once here from the info string given at construction; d never changes afterwards.
        this.d = MessageInfo.flagsOf(info);
    }
}
