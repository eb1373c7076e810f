/*
 * A protobuf-lite style message that holds one repeated list of PlaylistItemProto values. The
 * builder appends items through the static addItem, and it first copies the message if that
 * message was already built. dynamicMethod answers the runtime's requests by opcode, returning new
 * instances, builders, schema info, the default instance or the parser. A static block creates the
 * single default instance and registers it in the shared default-instance map.
 */
package unnamed;

public final class PlaylistProto extends GeneratedMessageLite2<PlaylistProto, PlaylistProto.Builder>
        implements ProtoMessageOwner {
    public static final PlaylistProto DEFAULT_INSTANCE;
    public static volatile ProtoParser<PlaylistProto> parser;
    /**
     * Starts as the shared empty list, which is not modifiable; addItem swaps in a mutable copy on
     * the first add.
     */
    public ProtoList<PlaylistItemProto> items = (ProtoList<PlaylistItemProto>) (ProtoList) ProtoArrayList.EMPTY;

    public PlaylistProto() {
    }

    public static final class Builder extends GeneratedMessageLite2.BaseBuilder<PlaylistProto, Builder> implements ProtoMessageOwner {
        public Builder() {
            super(PlaylistProto.DEFAULT_INSTANCE);
        }

        public final Builder addItemBuilder(PlaylistItemProto.Builder itemBuilder) {
            // After build() the instance may be shared, so it is copied before the change and the
            // flag is cleared.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            PlaylistProto.addItem(instance, (PlaylistItemProto) ((GeneratedMessageLite2) itemBuilder.build()));
            return this;
        }

        public Builder(ProtoSwitchMap unused) {
            super(PlaylistProto.DEFAULT_INSTANCE);
        }
    }

    public static void addItem(PlaylistProto playlist, PlaylistItemProto item) {
        if (playlist == null) {
            // throw null raises a NullPointerException; item.getClass() below does the same for a
            // null item.
            throw null;
        }
        item.getClass();
        ProtoList<PlaylistItemProto> items = playlist.items;
        if (!items.isModifiable()) {
            playlist.items = GeneratedMessageLite2.mutableCopy(items);
        }
        playlist.items.add(item);
    }


    @Override
    public final Object dynamicMethod(int opcode, Object obj, Object object2) {
        // The opcode is one-based and translated through ProtoSwitchMap.methodMap, so the case
        // numbers are mapped values rather than the opcodes passed in.
        switch (ProtoSwitchMap.methodMap[opcode - 1]) {
            case 1:
                return new PlaylistProto();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", PlaylistItemProto.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<PlaylistProto> parser2 = parser;
                // Double-checked locking: the volatile field lets later calls skip the lock once a
                // parser has been published.
                if (parser2 == null) {
                    synchronized (PlaylistProto.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite2.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PlaylistProto item = new PlaylistProto();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite2.defaultInstanceMap.put(PlaylistProto.class, item);
    }
}
