/*
 * Defines an immutable lite message whose behaviour is reached through dispatch, which maps the
 * caller's method number through MessageSwitchMap.methodCases and answers with a new message, a
 * new Builder, schema info, the shared default, a parser or a constant. DEFAULT_INSTANCE is
 * created once and registered by class in LiteMessage.defaultInstanceMap when the class loads. The
 * parser is built lazily around that default and cached in PARSER.
 */
package unnamed;

public final class ClientSessionRecord extends
    LiteMessage<ClientSessionRecord, ClientSessionRecord.Builder> implements
    LiteMessageOrBuilder {
  public static volatile MessageParser<ClientSessionRecord> PARSER;
  public static final ClientSessionRecord DEFAULT_INSTANCE = new ClientSessionRecord();

  public int bitField0;
  public RecordHeader header;
  public RecordBody body;
  public RecordFooter footer;

  public ClientSessionRecord() {
  }


  public static final class Builder extends
      LiteMessage.Builder<ClientSessionRecord, ClientSessionRecord.Builder> implements
      LiteMessageOrBuilder {
    /**
     * The argument is ignored, so dispatch can pass null; every builder starts from
     * DEFAULT_INSTANCE.
     */
    public Builder(MessageSwitchMap unused) {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  public final Object dispatch(
      int method,
      Object arg0,
      Object arg1) {
    // The incoming number is 1-based, hence method - 1; a mapped value outside 1 to 7 falls
    // through to the exception below.
    switch (MessageSwitchMap.methodCases[method - 1]) {
      case 1: {
        return new ClientSessionRecord();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          java.lang.Object[] objects = {"", "", "", ""};
          java.lang.String info = "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking: PARSER is volatile, the lock is taken only while it is null, and
        // the second read stops two threads each installing their own parser.
        MessageParser<ClientSessionRecord> parser = PARSER;
        if (parser == null) {
          synchronized (ClientSessionRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new LiteMessage.DefaultInstanceParser<ClientSessionRecord>(DEFAULT_INSTANCE);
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

  static {
    LiteMessage.defaultInstanceMap.put(ClientSessionRecord.class, DEFAULT_INSTANCE);
  }


}
