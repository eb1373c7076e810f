/*
 * A lite protobuf-style message with one field, faceCreateInfo_, whose presence is bit 1 of
 * bitField0. The static block makes the shared default instance and registers it in ProtoBase's
 * default-instance map. dynamicMethod answers the runtime's numbered requests from that instance,
 * and Builder edits its own instance until build returns it.
 */
package unnamed;

/**
 * An ML event to log: here, a face detector's creation (bit 1).
 */
public final class LogEvent extends ProtoBase<LogEvent, LogEvent.Builder> implements MessageLiteOrBuilder {
    public static final LogEvent defaultInstance;
    public static volatile ParserType<LogEvent> parser;
    public int bitField0;
    public FaceCreateInfo faceCreateInfo_;

    static {
        LogEvent message = new LogEvent();
        defaultInstance = message;
        ProtoBase.defaultInstanceMap.put(LogEvent.class, message);
    }

    /** A builder starting from this message's values. */
    public Builder newBuilder() {
        Builder builder = new Builder();
        ProtoBase.copyFields(this, builder.instance);
        return builder;
    }

    public static void setFaceCreateInfo(LogEvent event, FaceCreateInfo info) {
        // getClass() throws NullPointerException on a null info before any field is touched.
        info.getClass();
        event.faceCreateInfo_ = info;
        // Records in bitField0 that the field is present.
        event.bitField0 |= 1;
    }

    public static final class Builder extends ProtoBase.BaseBuilder<LogEvent, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LogEvent.defaultInstance);
        }

        /** The message as built so far; a later change to the builder copies it first. */
        public LogEvent buildPartial() {
            isBuilt = true;
            return instance;
        }

        public LogEvent build() {
            return buildPartial();
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request number goes through ProtoMethodMap.ordinals, so number i reads entry i - 1,
        // and the case labels match the looked-up value.
        switch (ProtoMethodMap.ordinals[i - 1]) {
            case 1:
                return new LogEvent();
            case 2:
                return new Builder();
            case 3:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked creation: the volatile field is read outside the lock and again
                // inside it, so racing threads make at most one parser.
                ParserType<LogEvent> parserType = parser;
                if (parserType == null) {
                    synchronized (LogEvent.class) {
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
