/*
 * Defines a lite protobuf-style message with a nested entry message, both built on LiteMessage.
 * Every runtime operation reaches a class through dynamicMethod. It maps the operation code
 * through ProtoMethodMap.cases, then returns a fresh instance, a builder, schema info, the shared
 * default instance or a lazily created parser. Each class registers its default instance in
 * LiteMessage.defaultInstances during static initialization. Both the builders and the parser
 * start from that instance, so it must exist before either is used.
 */
package unnamed;

public final class ConfigRequest extends LiteMessage<ConfigRequest, ConfigRequest.Builder> implements ProtoMessageOrBuilder {
    /**
     * Shared empty instance, created once in the static block and returned for case 4.
     */
    public static final ConfigRequest defaultInstance;
    /**
     * Volatile so that the double-checked locking in case 5 publishes a fully constructed parser
     * to other threads.
     */
    public static volatile ProtoParser<ConfigRequest> parser;

    static {
        ConfigRequest configRequest = new ConfigRequest();
        defaultInstance = configRequest;
        // Registering under the class key lets LiteMessage find this default instance by type.
        LiteMessage.defaultInstances.put(ConfigRequest.class, configRequest);
    }

    public int bitField0;
    public ConfigEntry settings;
    public ProtoBytes appId;
    public int kind;

    @Override
    public final Object dynamicMethod(final int op, final Object arg0, final Object arg1) {
        // The op code is one-based: op 1 reads cases[0], and an op of 0 or beyond the table's
        // length throws ArrayIndexOutOfBoundsException before any case runs. Table values outside
        // 1 to 7 reach the default branch and throw UnsupportedOperationException.
        return switch (ProtoMethodMap.cases[op - 1]) {
            case 1 -> new ConfigRequest();
            case 2 -> new ConfigRequest.Builder(null);
            case 3 -> {
                final Object[] objects = {"", "", "", ""};
                yield new ProtoMessageInfo(defaultInstance, "", objects);
            }
            case 4 -> defaultInstance;
            case 5 -> {
                // Lazily creates the shared parser with double-checked locking.
                ProtoParser<ConfigRequest> parser = ConfigRequest.parser;
                if (parser == null) {
                    synchronized (ConfigRequest.class) {
                        // Re-reading inside the lock stops two threads that both saw null from
                        // each creating its own parser.
                        parser = ConfigRequest.parser;
                        if (parser == null) {
                            parser = new LiteMessage.InstanceParser<>(defaultInstance);
                            ConfigRequest.parser = parser;
                        }
                    }
                }
                yield parser;
            }
            // Returns the constant byte 1 whatever the arguments are.
            case 6 -> (byte) 1;
            case 7 -> null;
            default -> throw new UnsupportedOperationException();
        };
    }

    public static final class Builder extends LiteMessage.MessageBuilder<ConfigRequest, ConfigRequest.Builder> implements ProtoMessageOrBuilder {
        public Builder(ProtoMethodMap methodMap) {
            // Every builder starts from the shared default instance rather than from an empty
            // message.
            super(ConfigRequest.defaultInstance);
        }
    }

    public static final class ConfigEntry extends LiteMessage<ConfigEntry, ConfigRequest.ConfigEntry.Builder> implements ProtoMessageOrBuilder {
        public static final ConfigEntry defaultInstance;
        public static volatile ProtoParser<ConfigEntry> parser;

        static {
            ConfigEntry configEntry = new ConfigEntry();
            defaultInstance = configEntry;
            LiteMessage.defaultInstances.put(ConfigEntry.class, configEntry);
        }

        public int bitField0;
        public boolean enabled;
        public ProtoPayload label;
        public int kind;

        @Override
        public final Object dynamicMethod(final int op, final Object arg0, final Object arg1) {
            return switch (ProtoMethodMap.cases[op - 1]) {
                case 1 -> new ConfigEntry();
                case 2 -> new ConfigEntry.Builder(null);
                case 3 -> {
                    // Unlike the outer message's schema array, this one carries
                    // KindVerifier.INSTANCE among its entries.
                    final Object[] objects = {"", "", KindVerifier.INSTANCE, "", ""};
                    yield new ProtoMessageInfo(defaultInstance, "", objects);
                }
                case 4 -> defaultInstance;
                case 5 -> {
                    // Lazily creates the shared parser with double-checked locking.
                    ProtoParser<ConfigEntry> parser = ConfigEntry.parser;
                    if (parser == null) {
                        synchronized (ConfigEntry.class) {
                            parser = ConfigEntry.parser;
                            if (parser == null) {
                                parser = new LiteMessage.InstanceParser<>(defaultInstance);
                                ConfigEntry.parser = parser;
                            }
                        }
                    }
                    yield parser;
                }
                case 6 -> (byte) 1;
                case 7 -> null;
                default -> throw new UnsupportedOperationException();
            };
        }

        public static final class Builder extends LiteMessage.MessageBuilder<ConfigEntry, Builder> implements ProtoMessageOrBuilder {
            public Builder(ProtoMethodMap methodMap) {
                super(ConfigEntry.defaultInstance);
            }
        }
    }
}
