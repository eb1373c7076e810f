/*
 * A protobuf-lite message holding a FirstNested value, two FlagMessage values, an enabled flag and
 * presence bits, with FlagMessage carrying four boolean flags. Both classes register a default
 * instance at class load. Both route every runtime request through dynamicMethod, which picks a
 * case from MethodToInvoke.switchMap. Builders always start from the shared default instance.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite<ProtoMessage2, ProtoMessage2.Builder> implements MessageLiteOrBuilder2 {
  public static volatile MessageParser<ProtoMessage2> parser;
  public static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
  public FirstNested firstNested;
  public FlagMessage firstInfo;
  public FlagMessage secondInfo;
  public boolean enabled;
  public int bitField0;

  static {
    // Registering at class load lets the protobuf runtime look up the default instance by class.
    defaultInstanceMap.put(ProtoMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // Any index that maps to no case below throws UnsupportedOperationException.
    switch (MethodToInvoke.switchMap[i - 1]) {
      case 1:
        return new ProtoMessage2();
      case 2:
        // The Builder ignores its argument and always starts from DEFAULT_INSTANCE.
        return new Builder(null);
      case 3:
        Object[] objArr = {"", "", "", "", ""};
        // The schema info pairs the default instance with a descriptor string and a table of field
        // entries, and the runtime reads the fields from these.
        return new MessageSchemaInfo(DEFAULT_INSTANCE,
            "", objArr);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        MessageParser<ProtoMessage2> result;
        // Double-checked locking: the volatile field is read without a lock, and only a first
        // caller that finds it null locks the class and creates the parser. A thread that loses
        // the race returns the parser already published.
        if ((result = ProtoMessage2.parser) == null) {
          synchronized (ProtoMessage2.class) {
            if ((result = ProtoMessage2.parser) == null) {
              result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              ProtoMessage2.parser = result;
            }
          }
        }
        return result;
      case 6:
        // Case 6 answers with the constant byte 1 and case 7 with null; neither touches instance
        // state.
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage2, ProtoMessage2.Builder> implements MessageLiteOrBuilder2 {
    public Builder(MethodToInvoke method) {
      super(ProtoMessage2.DEFAULT_INSTANCE);
    }
  }

  /**
   * A nested message that follows the same pattern as the outer class, with its own default
   * instance, parser and builder.
   */
  public static final class FlagMessage extends GeneratedMessageLite<FlagMessage, FlagMessage.Builder> implements MessageLiteOrBuilder2 {
    public static volatile MessageParser<FlagMessage> parser;
    public static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public int bitField0;

    static {
      defaultInstanceMap.put(FlagMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
      switch (MethodToInvoke.switchMap[i - 1]) {
        case 1:
          return new FlagMessage();
        case 2:
          return new FlagMessage.Builder(null);
        case 3:
          Object[] objArr = {"", "", "", "", ""};
          return new MessageSchemaInfo(FlagMessage.DEFAULT_INSTANCE,
              "", objArr);
        case 4:
          return FlagMessage.DEFAULT_INSTANCE;
        case 5:
          MessageParser<FlagMessage> result;
          // The same lazy, class-locked parser creation as the outer message, kept in a separate
          // volatile field.
          if ((result = FlagMessage.parser) == null) {
            synchronized (FlagMessage.class) {
              if ((result = FlagMessage.parser) == null) {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(FlagMessage.DEFAULT_INSTANCE);
                FlagMessage.parser = result;
              }
            }
          }
          return result;
        case 6:
          return (byte) 1;
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FlagMessage, FlagMessage.Builder> implements MessageLiteOrBuilder2 {
      public Builder(MethodToInvoke method) {
        super(FlagMessage.DEFAULT_INSTANCE);
      }
    }
  }
}
