/*
 * A message with one field, the detector options, whose presence bit 1 of bitField0 records.
 * setOptions fills the field and its bit on a given message, Builder hands out its instance, and
 * dynamicMethod answers ProtoBase's generic requests for a new message, a builder, the schema, the
 * default instance or a shared parser.
 */
package unnamed;

/**
 * What a face detector was created with: its options (bit 1).
 */
public final class FaceCreateInfo extends ProtoBase<FaceCreateInfo, FaceCreateInfo.Builder> implements MessageLiteOrBuilder {
    public static final FaceCreateInfo defaultInstance;
    public static volatile ParserType<FaceCreateInfo> parser;
    public int bitField0;
    public FaceDetectorOptionsProto options_;

    static {
        // The default instance is made once at class load and registered under this class in
        // ProtoBase.defaultInstanceMap, so a lookup by class finds the same object that builders
        // start from.
        FaceCreateInfo message = new FaceCreateInfo();
        defaultInstance = message;
        ProtoBase.defaultInstanceMap.put(FaceCreateInfo.class, message);
    }

    /** A builder starting from this message's values. */
    public Builder newBuilder() {
        Builder builder = new Builder();
        ProtoBase.copyFields(this, builder.instance);
        return builder;
    }

    public static void setOptions(FaceCreateInfo info, FaceDetectorOptionsProto options) {
        // getClass throws NullPointerException on null options before the message is touched, so
        // the field and its bit are never left half set.
        options.getClass();
        info.options_ = options;
        // OR keeps any other bits; setting the options twice leaves the bit at 1.
        info.bitField0 |= 1;
    }

    public static final class Builder extends ProtoBase.BaseBuilder<FaceCreateInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FaceCreateInfo.defaultInstance);
        }

        /** The message as built so far; a later change to the builder copies it first. */
        public FaceCreateInfo buildPartial() {
            isBuilt = true;
            return instance;
        }

        public FaceCreateInfo build() {
            return buildPartial();
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (ProtoMethodMap.ordinals[i - 1]) {
            case 1:
                return new FaceCreateInfo();
            case 2:
                return new Builder();
            case 3:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the volatile field is read without the lock and again
                // under it, so concurrent callers create only one parser and all see it fully
                // built.
                ParserType<FaceCreateInfo> parserType = parser;
                if (parserType == null) {
                    synchronized (FaceCreateInfo.class) {
                        parserType = parser;
                        if (parserType == null) {
                            parserType = new ProtoBase.InstanceParser<>(defaultInstance);
                            parser = parserType;
                        }
                    }
                }
                return parserType;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
