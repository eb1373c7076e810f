/*
 * Message type built on the lite generated-message base: a shared default instance, a lazily built
 * parser and a dynamicMethod dispatcher that answers the base class's requests by index.
 */
package unnamed;

public final class KeyValueMessage extends GeneratedMessageLite<KeyValueMessage, KeyValueMessage.Builder> implements MessageLiteOrBuilder2 {
    public static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    public static volatile MessageParser<KeyValueMessage> PARSER;
    public PayloadMessage firstField;
    public SecondaryPayload secondField;
    public int version;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyValueMessage, Builder> implements MessageLiteOrBuilder2 {
        public Builder(KeyValueMethodMap methodMap) {
            // The map argument is ignored; every builder starts from the default instance.
            super(KeyValueMessage.DEFAULT_INSTANCE);
        }

    }

    @Override
    public final java.lang.Object dynamicMethod(int method, java.lang.Object arg1, java.lang.Object arg2) {
        // The index is one-based and is mapped through KeyValueMethodMap.SWITCH_MAP; a mapped case
        // outside 1–7 reaches UnsupportedOperationException.
        switch (KeyValueMethodMap.SWITCH_MAP[method - 1]) {
            case 1: {
                return new KeyValueMessage();
            }
            case 2: {
                return new KeyValueMessage.Builder(null);
            }
            case 3: {
                java.lang.Object[] objects = new java.lang.Object[]{"", "", ""};
                return new MessageSchemaInfo(KeyValueMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return KeyValueMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                MessageParser<KeyValueMessage> parser = KeyValueMessage.PARSER;
                // Double-checked locking on the volatile PARSER: the unlocked read skips the lock
                // once a parser exists, and the second read inside the lock stops two threads from
                // each creating one.
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = KeyValueMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(KeyValueMessage.DEFAULT_INSTANCE);
                            KeyValueMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Registers the default instance in the base class's map as soon as the class loads.
        GeneratedMessageLite.defaultInstanceMap.put(KeyValueMessage.class, DEFAULT_INSTANCE);
    }
}
