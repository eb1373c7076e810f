/*
 * Protobuf-lite style message with a single repeated items field of ProtoItem; its generic
 * operations are all reached through dynamicMethod. The method code, translated through
 * ProtoFieldInfo.SWITCH_MAP, selects one of: a new instance, a builder, schema info, the default
 * instance, the lazily created parser, or reading or setting the memoized initialization flag. The
 * static block creates DEFAULT_INSTANCE and registers it in ProtoBase.defaultInstanceMap when the
 * class initializes, before the Builder constructor or the parser can use it.
 */
package unnamed;

public final class MessageProto extends ProtoBase<MessageProto, MessageProto.Builder> implements ProtoMessageOrBuilder {

    public static final class Builder
            extends ProtoBase.BaseBuilder<MessageProto, MessageProto.Builder> implements ProtoMessageOrBuilder {
        private Builder() {
            super(MessageProto.DEFAULT_INSTANCE);
        }

    }

    public static final MessageProto DEFAULT_INSTANCE;
    public static volatile ParserType<MessageProto> PARSER;
    /**
     * 2 means not yet computed; case 7 stores 0 or 1.
     */
    public byte memoizedIsInitialized = 2;
    /**
     * Every new instance starts with the shared EmptyProtoList.EMPTY rather than a list of its
     * own.
     */
    public ProtoList<ProtoItem> items;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based into SWITCH_MAP; a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (ProtoFieldInfo.SWITCH_MAP[method - 1]) {
            case 1: {
                return new MessageProto();
            }
            case 2: {
                return new Builder();
            }
            case 3: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoItem.class});
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile PARSER is read without the lock, then
                // checked again under the class lock, so only one parser is ever published.
                ParserType<MessageProto> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoBase.InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return memoizedIsInitialized;
            }
            case 7: {
                // A null arg0 records 0; any other value records 1.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    public MessageProto() {
        this.items = (ProtoList<ProtoItem>) (ProtoList) EmptyProtoList.EMPTY;
    }



    static {
        final MessageProto defaultInstance;
        // Created inside the static block, so the map entry and DEFAULT_INSTANCE refer to the same
        // object.
        ProtoBase.defaultInstanceMap.put(MessageProto.class, defaultInstance = new MessageProto());
        DEFAULT_INSTANCE = defaultInstance;
    }

}
