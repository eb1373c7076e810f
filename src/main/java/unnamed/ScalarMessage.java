/*
 * Lite protobuf message with three scalar fields: zzc is a bit field tested by hasValue, and zzd
 * and zze hold the values returned by getLevel and getValue. The runtime calls dynamicMethod to
 * get instances, builders, schema info and the parser. It finds the default instance through the
 * map filled by the static block.
 */
package unnamed;

public final class ScalarMessage extends GeneratedMessageLite2<ScalarMessage, ScalarMessage.Builder> implements ProtoMessageOwner {
    public static final ScalarMessage DEFAULT_INSTANCE = new ScalarMessage();
    public int zzc;
    public int zzd;
    public long zze;


    public static final class Builder extends GeneratedMessageLite2.AbstractBuilder<ScalarMessage, Builder> implements ProtoMessageOwner {
        public Builder() {
            super(ScalarMessage.DEFAULT_INSTANCE);
        }

        public Builder(MethodSwitchMap switchMap) {
            super(ScalarMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The mode is mapped through MethodSwitchMap.cases at i - 1, so i counts from 1. Case 6
        // answers with byte 1, case 7 with null, and any other case throws.
        switch (MethodSwitchMap.cases[i - 1]) {
            case 1:
                return new ScalarMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily built parser with double-checked locking: the volatile field is read
                // outside the class lock and again inside it, so only one parser is created.
                ProtoParser protoParser = parser;
                if (protoParser == null) {
                    synchronized (ScalarMessage.class) {
                        ProtoParser protoParser2 = parser;
                        protoParser = protoParser2;
                        if (protoParser2 == null) {
                            protoParser = new GeneratedMessageLite2.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getLevel() {
        return this.zzd;
    }

    public final boolean hasValue() {
        // True when the bit of value 2 in zzc is set, e.g. for zzc 2 or 3 but not 1.
        return (this.zzc & 2) != 0;
    }

    public final long getValue() {
        return this.zze;
    }

    static {
        GeneratedMessageLite2.defaultInstanceMap.put(ScalarMessage.class, DEFAULT_INSTANCE);
    }

    public static volatile ProtoParser<ScalarMessage> parser;
}
