/*
 * Defines an immutable lite message with start and end times in milliseconds, a TimingData field
 * and two bit-field words. dispatch-style access goes through dynamicMethod, which maps the method
 * number through MessageSwitchMap.methodCases. When the class loads, the shared DEFAULT_INSTANCE
 * is registered in LiteMessage.defaultInstances; a DefaultParser around that default is created
 * lazily and cached in PARSER.
 */
package unnamed;

public final class SessionTiming extends
    LiteMessage<SessionTiming, SessionTiming.Builder> implements
    LiteMessageOrBuilder {
  public static volatile MessageParser<SessionTiming> PARSER;
  public static final SessionTiming DEFAULT_INSTANCE = new SessionTiming();

  public int bitField0;
  public long startMillis;
  public long endMillis;
  public TimingData timing;
  public int bitField1;

  public SessionTiming() {
  }


  public static final class Builder extends
      LiteMessage.MessageBuilder<SessionTiming, SessionTiming.Builder> implements
      LiteMessageOrBuilder {
    /**
     * The argument is ignored, so callers may pass null; building always starts from
     * DEFAULT_INSTANCE.
     */
    public Builder(MessageSwitchMap unused) {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0,
      Object arg1) {
    switch (MessageSwitchMap.methodCases[method - 1]) {
      case 1: {
        return new SessionTiming();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          // ValueVerifier.INSTANCE is passed to the schema alongside its other entries.
          java.lang.Object[] objects = {"", "", "", ValueVerifier.INSTANCE, "", ""};
          java.lang.String info = "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // PARSER is volatile, and the null check is repeated under the class lock, so only one
        // parser is ever stored even under concurrent first calls.
        MessageParser<SessionTiming> parser = PARSER;
        if (parser == null) {
          synchronized (SessionTiming.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new LiteMessage.DefaultParser<SessionTiming>(DEFAULT_INSTANCE);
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
    // Reached when the mapped case is none of 1 to 7.
    throw new UnsupportedOperationException();
  }

  static {
    LiteMessage.defaultInstances.put(SessionTiming.class, DEFAULT_INSTANCE);
  }


}
