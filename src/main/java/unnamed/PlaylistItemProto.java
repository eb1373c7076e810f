/*
 * A generated lite message with no fields. The static block registers a default instance, and
 * dynamicMethod answers the runtime by mapped method number: a new instance, a builder, schema
 * info, the default instance or a lazily built parser.
 */
package unnamed;

/** An item of PlaylistProto's items list: a generated message whose fields nothing reveals. */
public final class PlaylistItemProto extends GeneratedMessageLite2<PlaylistItemProto, PlaylistItemProto.Builder>
        implements ProtoMessageOwner {
    public static final PlaylistItemProto DEFAULT_INSTANCE;
    public static volatile ProtoParser<PlaylistItemProto> parser;

    static {
        DEFAULT_INSTANCE = new PlaylistItemProto();
        // Registering the default instance under its class lets the runtime look it up by type.
        GeneratedMessageLite2.defaultInstanceMap.put(PlaylistItemProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite2.BaseBuilder<PlaylistItemProto, Builder>
            implements ProtoMessageOwner {
        public Builder() {
            super(PlaylistItemProto.DEFAULT_INSTANCE);
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The cases match the value found at methodMap[method - 1], not the raw method number.
        switch (ProtoSwitchMap.methodMap[method - 1]) {
            case 1:
                return new PlaylistItemProto();
            case 2:
                return new Builder();
            case 3:
                // The info string and object array are empty because the message declares no
                // fields.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking. The volatile field makes a parser built by one thread
                // visible to the others, and the second read inside the lock keeps a second parser
                // from being built.
                ProtoParser<PlaylistItemProto> p = parser;
                if (p == null) {
                    synchronized (PlaylistItemProto.class) {
                        p = parser;
                        if (p == null) {
                            p = new GeneratedMessageLite2.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any other mapped value is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
