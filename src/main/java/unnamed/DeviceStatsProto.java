/*
 * Lite protobuf message with count, duration, ratio and error-code fields. All generic behaviour
 * goes through dispatch: creating instances and builders, describing fields, returning the shared
 * default instance, and lazily building one parser. The static block registers the default
 * instance with LiteMessage before any dispatch can be called.
 */
package unnamed;

public final class DeviceStatsProto extends LiteMessage<DeviceStatsProto, DeviceStatsProto.DeviceStatsBuilder> implements ProtoMessageOrBuilder {
   /**
    * Volatile so that the double-checked creation in dispatch publishes a fully built parser to
    * other threads.
    */
   public static volatile MessageParser<DeviceStatsProto> parser;
   public static final DeviceStatsProto DEFAULT_INSTANCE;
   public int bitField0;
   public int count;
   public int durationMs;
   public float ratio;
   public int errorCode;

   static {
      DeviceStatsProto deviceStatsProto = new DeviceStatsProto();
      DEFAULT_INSTANCE = deviceStatsProto;
      // Registers the default instance keyed by class so that the LiteMessage base can look it up.
      LiteMessage.defaultInstances.put(DeviceStatsProto.class, deviceStatsProto);
   }

   @Override
   public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
      // methodToInvoke is first mapped through ProtoDispatch.methodIndex, whose first slot is 1,
      // hence the minus one; the case labels are values from that table. Case 6 returns the byte 1
      // and case 7 returns null.
      switch(ProtoDispatch.methodIndex[methodToInvoke - 1]) {
         case 1:
            return new DeviceStatsProto();
         case 2:
            return new DeviceStatsBuilder(null);
         case 3: {
            // Field layout handed to the descriptor alongside the default instance; it includes
            // the FieldTypeEnum verifier.
            Object[] fieldInfo = new Object[]{"", "", FieldTypeEnum.VERIFIER, "", "", ""};
            return new RawMessageDescriptor(
               DEFAULT_INSTANCE,
               "",
               fieldInfo
            );
         }
         case 4:
            return DEFAULT_INSTANCE;
         case 5: {
            // Double-checked creation: one parser is built under the class lock, and every later
            // call returns that same instance.
            MessageParser localParser = DeviceStatsProto.parser;
            if (localParser == null) {
               synchronized(DeviceStatsProto.class) {
                  localParser = DeviceStatsProto.parser;
                  if (localParser == null) {
                     localParser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                     DeviceStatsProto.parser = localParser;
                  }
               }
            }

            return localParser;
         }
         case 6:
            return (byte) 1;
         case 7:
            return null;
         default:
            // Any table value outside 1 to 7 is rejected.
            throw new UnsupportedOperationException();
      }
   }

   public static final class DeviceStatsBuilder extends LiteMessage.Builder<DeviceStatsProto, DeviceStatsProto.DeviceStatsBuilder> implements ProtoMessageOrBuilder {
      public DeviceStatsBuilder(ProtoDispatch dispatch) {
         // The dispatch argument is ignored; every builder starts from the shared default
         // instance.
         super(DeviceStatsProto.DEFAULT_INSTANCE);
      }
   }
}
