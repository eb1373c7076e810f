/*
 * Protobuf-lite style message for a performance metric, with trace name, network URL, app, network
 * and gauge info and a start time. A static default instance is registered when the class loads.
 * Static setters assign a field and set its presence bit in bitField, and dynamicMethod answers
 * the runtime's requests for instances, builders, schema and parser.
 */
package unnamed;

public final class PerfMetricMessage extends ProtoBase<PerfMetricMessage, PerfMetricMessage.Builder> implements MessageLiteOrBuilder {
    public static final PerfMetricMessage defaultInstance;
    public static volatile ParserType<PerfMetricMessage> parser;
    public AppInfoMessage appInfo_;
    public int bitField;
    public NetworkInfoMessage networkInfo_;
    public String traceName_ = "";
    public GaugeInfoMessage gaugeInfo_;
    public String networkUrl_ = "";
    public long startTime_;

    public static final class Builder extends ProtoBase.BaseBuilder<PerfMetricMessage, Builder> implements MessageLiteOrBuilder {
        public Builder(ProtoMethodMap unused) {
            super(PerfMetricMessage.defaultInstance);
        }

        public Builder() {
            super(PerfMetricMessage.defaultInstance);
        }
    }

    static {
        // Registering the default instance in the shared map lets generic code find it from the
        // class alone.
        PerfMetricMessage PerfMetricMessage = new PerfMetricMessage();
        defaultInstance = PerfMetricMessage;
        ProtoBase.defaultInstanceMap.put(PerfMetricMessage.class, PerfMetricMessage);
    }

    public static void setAppInfo(PerfMetricMessage perfMetricMessage, AppInfoMessage appInfo) {
        // A null message ends in a NullPointerException from throw null, and getClass on the value
        // throws for a null value before any field changes. The same pattern holds in every setter
        // here.
        if (perfMetricMessage != null) {
            appInfo.getClass();
            perfMetricMessage.appInfo_ = appInfo;
            // Presence bits used by the setters: 1 trace name, 4 app info, 8 network URL, 16
            // network info.
            perfMetricMessage.bitField |= 4;
            return;
        }
        throw null;
    }

    public static void setNetworkInfo(PerfMetricMessage perfMetricMessage, NetworkInfoMessage networkInfo) {
        if (perfMetricMessage != null) {
            networkInfo.getClass();
            perfMetricMessage.networkInfo_ = networkInfo;
            perfMetricMessage.bitField |= 16;
            return;
        }
        throw null;
    }

    public static void setTraceName(PerfMetricMessage perfMetricMessage, String str) {
        if (perfMetricMessage != null) {
            str.getClass();
            perfMetricMessage.bitField |= 1;
            perfMetricMessage.traceName_ = str;
            return;
        }
        throw null;
    }

    public static void setNetworkUrl(PerfMetricMessage perfMetricMessage, String str) {
        if (perfMetricMessage != null) {
            str.getClass();
            perfMetricMessage.bitField |= 8;
            perfMetricMessage.networkUrl_ = str;
            return;
        }
        throw null;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request kind is 1-based, hence i - 1; any ordinal outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (ProtoMethodMap.ordinals[i - 1]) {
            case 1:
                return new PerfMetricMessage();
            case 2:
                return new Builder((ProtoMethodMap) null);
            case 3:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // The parser is created lazily with double-checked locking; the volatile field
                // makes a parser published by one thread fully visible to others.
                ParserType<PerfMetricMessage> parserType = parser;
                if (parserType == null) {
                    synchronized (PerfMetricMessage.class) {
                        parserType = parser;
                        if (parserType == null) {
                            parserType = new ProtoBase.InstanceParser<>(defaultInstance);
                            parser = parserType;
                        }
                    }
                }
                return parserType;
            case 6:
                // Returns 1 as a byte for this request kind, and the next kind always returns
                // null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
