/*
 * Defines two lite protobuf-style messages, a ProtoConfig that holds a ProtoHeader, a version and
 * an extra message, and the ProtoHeader itself. Each class creates a default instance and
 * registers it in LiteMessage.defaultInstanceMap as the class loads. Their dispatch methods answer
 * numbered runtime requests through ProtoConfigSwitchMap.METHOD_INDEX: new instance, new builder,
 * schema info, default instance, a lazily made parser, the byte 1, or null. Builders always start
 * from the default instance.
 */
package unnamed;

public final class ProtoConfig extends LiteMessage<ProtoConfig, ProtoConfig.ProtoConfigBuilder> implements MessageLiteOrBuilder2 {
    public static volatile MessageParser<ProtoConfig> PARSER;
    public static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    /**
     * Message-typed fields start as null; the scalar fields start at 0.
     */
    public ProtoHeader header_;
    public int version_;
    public ContentMessage extra_;
    /**
     * A bit set in this field records presence for a field, which lets a set value that equals the
     * default be told apart from an unset one.
     */
    public int bitField0;

    static {
        // DEFAULT_INSTANCE is declared above this block, so it already exists when registered.
        LiteMessage.defaultInstanceMap.put(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static final class ProtoConfigBuilder extends LiteMessage.Builder<ProtoConfig, ProtoConfigBuilder> implements MessageLiteOrBuilder2 {
        public ProtoConfigBuilder(ProtoConfigSwitchMap switchMap) {
            // The switchMap argument is not read; every builder starts from the shared default
            // instance.
            super(ProtoConfig.DEFAULT_INSTANCE);
        }
    }

    public static final class ProtoHeader extends LiteMessage<ProtoHeader, ProtoHeader.ProtoHeaderBuilder> implements MessageLiteOrBuilder2 {
        public static volatile MessageParser<ProtoHeader> PARSER;
        public static final ProtoHeader DEFAULT_INSTANCE = new ProtoHeader();
        /**
         * The int field and the flag default to 0 and false, the message fields to null.
         */
        public int zzamy;
        public boolean isEnabled_;
        public ProtoMessage2 zzana;
        public PayloadMessage zzanb;
        public int bitField0;

        public static final class ProtoHeaderBuilder extends LiteMessage.Builder<ProtoHeader, ProtoHeaderBuilder> implements MessageLiteOrBuilder2 {
            public ProtoHeaderBuilder(ProtoConfigSwitchMap switchMap) {
                super(ProtoHeader.DEFAULT_INSTANCE);
            }
        }

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE from above exists by
            // the time this runs.
            LiteMessage.defaultInstanceMap.put(ProtoHeader.class, DEFAULT_INSTANCE);
        }

        @Override
        public final Object dispatch(int methodToInvoke, Object obj, Object obj2) {
            // methodToInvoke must be at least 1 and within METHOD_INDEX, or the table lookup
            // throws before the switch.
            switch (ProtoConfigSwitchMap.METHOD_INDEX[methodToInvoke - 1]) {
                case 1:
                    return new ProtoHeader();
                case 2:
                    return new ProtoHeaderBuilder(null);
                case 3:
                    // HeaderIdVerifier.INSTANCE sits right after the zzamy name, pairing that
                    // verifier with zzamy; the names must match the field names because the
                    // runtime binds them to fields.
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "zzamy", HeaderIdVerifier.INSTANCE, "", "zzana", "zzanb"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked lazy creation: the unlocked read is the fast path, and the
                    // recheck under the class lock stops a second parser being built.
                    MessageParser<ProtoHeader> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProtoHeader.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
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
                    // Request numbers that map to a case outside 1 to 7 are rejected.
                    throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object obj, Object obj2) {
        switch (ProtoConfigSwitchMap.METHOD_INDEX[methodToInvoke - 1]) {
            case 1:
                return new ProtoConfig();
            case 2:
                return new ProtoConfigBuilder(null);
            case 3:
                // Four entries are given for the outer message; their order must match what the
                // runtime expects for its fields.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Locks on ProtoConfig.class, apart from ProtoHeader's lock, so each class builds
                // its own parser once.
                MessageParser<ProtoConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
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
