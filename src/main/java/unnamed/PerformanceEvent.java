/*
 * Lite generated message with one repeated field, zzaps, which starts as the shared empty list.
 * dynamicMethod serves new instances, builders, schema info, the default instance and a parser to
 * the base class by index.
 */
package unnamed;

public final class PerformanceEvent extends GeneratedMessageLite<PerformanceEvent, PerformanceEvent.Builder> implements MessageLiteOrBuilder2 {
    public static final PerformanceEvent DEFAULT_INSTANCE = new PerformanceEvent();
    public static volatile MessageParser<PerformanceEvent> PARSER;
    public RepeatedList zzaps = RepeatedArrayList.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<PerformanceEvent, Builder> implements MessageLiteOrBuilder2 {
        public Builder(PerfEventMethodMap methodMap) {
            super(PerformanceEvent.DEFAULT_INSTANCE);
        }

    }

    @Override
    public final java.lang.Object dynamicMethod(int method, java.lang.Object arg1, java.lang.Object arg2) {
        // Indexes start at one and go through PerfEventMethodMap.SWITCH_MAP; the schema info lists
        // zzaps, and an unmapped case throws UnsupportedOperationException.
        switch (PerfEventMethodMap.SWITCH_MAP[method - 1]) {
            case 1: {
                return new PerformanceEvent();
            }
            case 2: {
                return new PerformanceEvent.Builder(null);
            }
            case 3: {
                java.lang.Object[] objects = new java.lang.Object[]{"zzaps"};
                return new MessageSchemaInfo(PerformanceEvent.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return PerformanceEvent.DEFAULT_INSTANCE;
            }
            case 5: {
                MessageParser<PerformanceEvent> parser = PerformanceEvent.PARSER;
                // PARSER is created at most once: the volatile field is read without a lock first,
                // then again under the class lock before a parser is built and published.
                if (parser == null) {
                    synchronized (PerformanceEvent.class) {
                        parser = PerformanceEvent.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PerformanceEvent.DEFAULT_INSTANCE);
                            PerformanceEvent.PARSER = parser;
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
        // Class loading puts DEFAULT_INSTANCE into the base class's default-instance map.
        GeneratedMessageLite.defaultInstanceMap.put(PerformanceEvent.class, DEFAULT_INSTANCE);
    }
}
