/*
 * Message type holding a list of ItemMessage entries, with a builder that appends items. Its
 * dynamicMethod switch supplies a new instance, a builder, schema info, the default instance and a
 * lazily created parser. The static initializer creates the default instance and registers it in
 * ProtoBase.defaultInstanceMap; Builder passes that instance to its superclass.
 */
package unnamed;

public final class ItemListMessage extends ProtoBase<ItemListMessage, ItemListMessage.Builder> implements MessageLiteOrBuilder {
    public static final ItemListMessage DEFAULT_INSTANCE;

    public static volatile ParserType<ItemListMessage> PARSER;
    /**
     * Starts as the shared EmptyProtoList.EMPTY for every instance. addItem replaces any list not
     * reporting itself mutable with a copy before adding.
     */
    public ProtoList<ItemMessage> items = (ProtoList<ItemMessage>) (ProtoList) EmptyProtoList.EMPTY;

    public static final class Builder extends ProtoBase.BaseBuilder<ItemListMessage, ItemListMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ItemListMessage.DEFAULT_INSTANCE);
        }

        public Builder(ItemListMethodMap methodMap) {
            this();
        }

        public final Builder addItem(ItemMessage item) {
            // If the builder's instance was already built, copyOnWrite runs first and isBuilt is
            // cleared, so later adds on this builder skip the copy.
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }

            ItemListMessage.addItem(this.instance, item);
            return this;
        }
    }

    public static void addItem(ItemListMessage message, ItemMessage item) {
        if (message == null) {
            // throw null raises a NullPointerException for a null message or item.
            throw null;
        }
        if (item == null) {
            throw null;
        }

        if (!message.items.isMutable()) {
            message.items = mutableCopyOf(message.items);
        }
        message.items.add(item);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based: it is shifted down by one to index ORDINALS, and the looked-up value
        // picks the case.
        switch (ItemListMethodMap.ORDINALS[method - 1]) {
            case 1:
                return new ItemListMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", ItemMessage.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ParserType<ItemListMessage> parser = PARSER;
                // Double-checked locking on the volatile PARSER creates the parser once even when
                // threads race.
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoBase.InstanceParser<>(DEFAULT_INSTANCE);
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

    static {
        ItemListMessage message = new ItemListMessage();
        DEFAULT_INSTANCE = message;
        ProtoBase.defaultInstanceMap.put(ItemListMessage.class, message);
    }

}
