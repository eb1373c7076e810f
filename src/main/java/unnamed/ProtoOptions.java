/*
 * Lite protobuf-style message with two int fields and nine string fields that start empty. The
 * runtime calls dispatch with an operation code, and MethodSwitchMap.ORDINALS translates it into
 * the cases below. A static block registers the default instance under this class.
 */
package unnamed;

public final class ProtoOptions extends LiteMessage<ProtoOptions, ProtoOptions.Builder> implements ProtoMessageOrBuilder {

    public static final ProtoOptions DEFAULT_INSTANCE = new ProtoOptions();
    public static volatile ProtoParser<ProtoOptions> PARSER;
    public int zzj;
    public int zzcvn;
    public String zzcvo = "";
    public String zzcvp = "";
    public String zzcvq = "";
    public String zzcvr = "";
    public String zzcvs = "";
    public String zzcvt = "";
    public String zzcvu = "";
    public String zzcuk = "";
    public String zzcvv = "";

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The code is one-based, so it is shifted by one before indexing ORDINALS.
        switch (MethodSwitchMap.ORDINALS[i - 1]) {
            case 1:
                // Cases 1 and 2 produce a new empty message and a new builder.
                return new ProtoOptions();
            case 2:
                return new Builder(null);
            case 3:
                // Case 3 returns the schema info, built around the default instance.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER creates the shared parser only
                // once, even under concurrent calls.
                ProtoParser<ProtoOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            LiteMessage.DefaultParser defaultParser = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }
                return parser;
            case 6:
                // Case 6 always answers 1, and case 7 returns null; any other code throws.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends LiteMessage.Builder<ProtoOptions, Builder> implements ProtoMessageOrBuilder {
        /**
         * Ignores the switch map argument and always starts from the default instance.
         */
        public Builder(MethodSwitchMap switchMap) {
            super(ProtoOptions.DEFAULT_INSTANCE);
        }
    }

    static {
        defaultInstanceMap.put(ProtoOptions.class, DEFAULT_INSTANCE);
    }
}
