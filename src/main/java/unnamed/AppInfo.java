/*
 * Holds a single message field, the app's process state, as a protobuf-lite style message. Builder
 * writes into one instance that it shares with build. dynamicMethod answers ProtoBase's numbered
 * requests with a new instance, a builder, schema info, the default instance or a lazily made
 * parser.
 */
package unnamed;

/**
 * The app's info sent with each metric: here, the process state it was taken in (bit 8).
 */
public final class AppInfo extends ProtoBase<AppInfo, AppInfo.Builder> implements MessageLiteOrBuilder {
    public static final AppInfo defaultInstance;
    public static volatile ParserType<AppInfo> parser;
    public int bitField0;
    public int applicationProcessState_;

    static {
        AppInfo appInfo = new AppInfo();
        defaultInstance = appInfo;
        ProtoBase.defaultInstanceMap.put(AppInfo.class, appInfo);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends ProtoBase.BaseBuilder<AppInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(AppInfo.defaultInstance);
        }

        public Builder setProcessState(ProcessState state) {
            // Once build has handed out instance, copyOnWrite runs before any write; clearing
            // isBuilt lets later setters skip that step.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Stores the enum's number, and bit 8 marks the field as set: a fresh bitField0 of 0
            // becomes 8, with other bits kept.
            instance.applicationProcessState_ = state.getNumber();
            instance.bitField0 |= 8;
            return this;
        }

        /** The message as built so far; a later change copies it first. */
        public AppInfo build() {
            isBuilt = true;
            return instance;
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request number is looked up at i - 1, so i counts from 1; any ordinal outside 1 to 7
        // throws.
        switch (ProtoMethodMap.ordinals[i - 1]) {
            case 1:
                return new AppInfo();
            case 2:
                return new Builder();
            case 3:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", ""});
            case 4:
                return defaultInstance;
            case 5:
                // A parser that is already set is returned without locking; the second read under
                // the class lock keeps two threads from each creating one.
                ParserType<AppInfo> parserType = parser;
                if (parserType == null) {
                    synchronized (AppInfo.class) {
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
