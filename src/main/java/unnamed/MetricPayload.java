/*
 * Holds a message with two optional fields, each marked present by its own bit in bitField0. The
 * static block creates the shared default instance and registers it in ProtoBase's map. Builders
 * start from that instance. dynamicMethod answers each runtime request by the case ProtoMethodMap
 * gives its ordinal, and creates the parser lazily.
 */
package unnamed;

/**
 * A metric the transport logs: the app's info (bit 1) and a gauge metric (bit 8).
 */
public final class MetricPayload extends ProtoBase<MetricPayload, MetricPayload.Builder> implements MessageLiteOrBuilder {
    public static final MetricPayload defaultInstance;
    public static volatile ParserType<MetricPayload> parser;
    public int bitField0;
    public AppInfo applicationInfo_;
    public GaugeMetric gaugeMetric_;

    static {
        MetricPayload payload = new MetricPayload();
        defaultInstance = payload;
        ProtoBase.defaultInstanceMap.put(MetricPayload.class, payload);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setGaugeMetric(MetricPayload payload, GaugeMetric gaugeMetric) {
        // getClass throws NullPointerException on a null gaugeMetric before the field or its bit
        // changes.
        gaugeMetric.getClass();
        payload.gaugeMetric_ = gaugeMetric;
        payload.bitField0 |= 8;
    }

    public static final class Builder extends ProtoBase.BaseBuilder<MetricPayload, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MetricPayload.defaultInstance);
        }

        public Builder setAppInfo(AppInfo.Builder appInfo) {
            // A built message has already been handed to a caller, so it is copied before this
            // change can reach it.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.applicationInfo_ = appInfo.build();
            instance.bitField0 |= 1;
            return this;
        }

        /** The message as built so far; a later change copies it first. */
        public MetricPayload build() {
            isBuilt = true;
            return instance;
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The ordinal table is indexed by i - 1, so i counts from 1; a case outside 1 to 7 throws.
        switch (ProtoMethodMap.ordinals[i - 1]) {
            case 1:
                return new MetricPayload();
            case 2:
                return new Builder();
            case 3:
                // The info string is empty, so MessageInfo.flagsOf returns 0: the syntax comes out
                // as 2 and the message is not in message-set format.
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // The volatile field is read once outside the lock and again inside it, so only
                // one parser is made when threads race.
                ParserType<MetricPayload> parserType = parser;
                if (parserType == null) {
                    synchronized (MetricPayload.class) {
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
