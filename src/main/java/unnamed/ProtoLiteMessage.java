/*
 * Protobuf-lite style message with a bit field, a string and a long, registered under its class
 * with one shared default instance. dynamicMethod maps the method code through
 * MethodSwitchMap.cases and returns a new message, a builder, schema info, the default instance, a
 * lazily made parser, a byte 1 or null; any other mapped case throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class ProtoLiteMessage extends
    GeneratedMessageLite2<ProtoLiteMessage, ProtoLiteMessage.Builder> implements
    ProtoMessageOwner {
  public static final ProtoLiteMessage DEFAULT_INSTANCE;
  public static volatile ProtoParser<ProtoLiteMessage> PARSER;
  public int bitField0;
  public String stringValue = "";
  public long longValue;
  static {
    DEFAULT_INSTANCE = new ProtoLiteMessage();
    GeneratedMessageLite2.defaultInstanceMap.put(ProtoLiteMessage.class, DEFAULT_INSTANCE);
  }


  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (MethodSwitchMap.cases[method - 1]) {
      case 1: {
        return new ProtoLiteMessage();
      }
      case 2: {
        return new ProtoLiteMessage.Builder(null);
      }
      case 3: {
        Object[] objects = {
          "",
          "",
          ""
        };
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking: the volatile PARSER is read once without a lock, then again
        // under the class lock, so only one parser is ever stored.
        ProtoParser<ProtoLiteMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoLiteMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite2.DefaultInstanceParser<ProtoLiteMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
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

  
  public static final class Builder extends
      GeneratedMessageLite2.AbstractBuilder<ProtoLiteMessage, ProtoLiteMessage.Builder> implements
      ProtoMessageOwner {
    /**
     * The marker is ignored; case 2 passes null.
     */
    public Builder(MethodSwitchMap marker) {
      super(DEFAULT_INSTANCE);
    }
  }
}
