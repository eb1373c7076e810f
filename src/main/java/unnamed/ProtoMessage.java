/*
 * A protobuf-lite message type. A single dynamicMethod call, selected by a code mapped through
 * MethodSwitchMap, returns a new message, a builder, schema info, the default instance or a shared
 * parser.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage<ProtoMessage, ProtoMessage.Builder> implements LiteMessageMarker {
    public static volatile ProtoParser<ProtoMessage> PARSER;
    /**
     * Created before the static block below runs, so it is non-null when it is registered.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public int version;
    public ProtoValue value;
    public int bitField0;

    static {
        // Registers the default instance in LiteMessage's shared map, keyed by this class.
        LiteMessage.defaultInstances.put(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends LiteMessage.Builder<ProtoMessage, ProtoMessage.Builder> implements LiteMessageMarker {
        public Builder(MethodSwitchMap switchMap) {
            super(DEFAULT_INSTANCE);
        }

    }


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The incoming method number is turned into a case code through
        // MethodSwitchMap.values[method - 1], so a method of 0 or less falls outside the array.
        // Codes with no case throw UnsupportedOperationException.
        switch (MethodSwitchMap.values[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoMessage.Builder(null);
            case 3:
                Object[] fieldInfo = {"", "", EnumVerifiers.verifier, ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created lazily with double-checked locking; PARSER is volatile, so
                // a thread that sees it non-null also sees a fully built parser. Only one parser
                // is ever stored, even when threads race.
                ProtoParser<ProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
