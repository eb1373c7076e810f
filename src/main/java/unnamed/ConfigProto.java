/*
 * Defines two lite protobuf-style messages, a ConfigProto that holds a list of ConfigItem entries
 * and the ConfigItem itself. Each class creates a shared default instance and registers it in
 * LiteMessage.defaultInstanceMap when the class loads. Its dispatch method answers the runtime's
 * numbered requests: new instance, new builder, schema info, default instance, a lazily created
 * parser, the byte 1, or null. Builders always start from the default instance, and the same
 * ConfigProtoSwitchMap.METHOD_INDEX table maps request numbers for both classes.
 */
package unnamed;

public final class ConfigProto extends LiteMessage<ConfigProto, ConfigProto.ConfigProtoBuilder> implements MessageLiteOrBuilder2 {
    /**
     * Created on first request by dispatch; volatile so a parser published by one thread is seen
     * fully built by others.
     */
    public static volatile MessageParser<ConfigProto> PARSER;
    /**
     * Declared before the static block, so the instance already exists when it is registered.
     */
    public static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
    /**
     * Starts as the shared empty list, so a fresh message has no items until the runtime gives it
     * its own list.
     */
    public MessageList<ConfigProto.ConfigItem> items = (MessageList<ConfigProto.ConfigItem>) (MessageList) ArrayMessageList.EMPTY;

    static {
        LiteMessage.defaultInstanceMap.put(ConfigProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The request number is shifted down by one to index METHOD_INDEX, so it must be at least
        // 1 and within the table, or an ArrayIndexOutOfBoundsException is thrown before the
        // switch.
        switch (ConfigProtoSwitchMap.METHOD_INDEX[i - 1]) {
            case 1:
                return new ConfigProto();
            case 2:
                return new ConfigProtoBuilder(null);
            case 3:
                // The object array lists the field entries the runtime reads, with
                // ConfigItem.class naming the element type of the repeated items field.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ConfigItem.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second read under the lock stops two threads each creating one.
                MessageParser<ConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returned boxed as a Byte; any code reading this result relies on it being 1.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Request numbers that map to a case outside 1 to 7 are rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class ConfigProtoBuilder extends LiteMessage.Builder<ConfigProto, ConfigProtoBuilder> implements MessageLiteOrBuilder2 {
        public ConfigProtoBuilder(ConfigProtoSwitchMap switchMap) {
            // The switchMap argument is not read; every builder begins from the shared default
            // instance.
            super(ConfigProto.DEFAULT_INSTANCE);
        }
    }

    public static final class ConfigItem extends LiteMessage<ConfigItem, ConfigItem.ConfigItemBuilder> implements MessageLiteOrBuilder2 {
        public static volatile MessageParser<ConfigItem> PARSER;
        public static final ConfigItem DEFAULT_INSTANCE = new ConfigItem();
        /**
         * Scalar fields start at 0 and string fields at "", so an unset ConfigItem reads as those
         * defaults.
         */
        public int count_;
        public long durationMillis_;
        public int bitField0;
        public String key_ = "";
        public String value_ = "";

        static {
            LiteMessage.defaultInstanceMap.put(ConfigItem.class, DEFAULT_INSTANCE);
        }

        @Override
        public final Object dispatch(int i, Object obj, Object obj2) {
            switch (ConfigProtoSwitchMap.METHOD_INDEX[i - 1]) {
                case 1:
                    return new ConfigItem();
                case 2:
                    return new ConfigItemBuilder(null);
                case 3:
                    // The five entries are the field descriptors for this message in the order the
                    // runtime expects; reordering them would change how fields are mapped.
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same double-checked lazy creation as ConfigProto, but locked on
                    // ConfigItem.class so the two parsers are built independently.
                    MessageParser<ConfigItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigItem.class) {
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

        public static final class ConfigItemBuilder extends LiteMessage.Builder<ConfigItem, ConfigItemBuilder> implements MessageLiteOrBuilder2 {
            public ConfigItemBuilder(ConfigProtoSwitchMap switchMap) {
                super(ConfigItem.DEFAULT_INSTANCE);
            }
        }
    }
}
