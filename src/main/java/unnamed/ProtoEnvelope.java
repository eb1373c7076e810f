/*
 * Lite protobuf message made of a header, a status and a nested EnvelopePayload. Both this class
 * and the payload expose their generic behaviour through dispatch, which maps methodToInvoke
 * through ProtoDispatch.methodIndex. The result is a new instance, a builder, a field descriptor,
 * the shared default instance, or a lazily built parser. Each class registers its default instance
 * in LiteMessage.defaultInstances when the class loads, so the base class can find it by class.
 */
package unnamed;

public final class ProtoEnvelope extends LiteMessage<ProtoEnvelope, ProtoEnvelope.EnvelopeBuilder> implements ProtoMessageOrBuilder {
   /**
    * Volatile so that the double-checked creation in dispatch publishes the parser safely between
    * threads.
    */
   public static volatile MessageParser<ProtoEnvelope> parser;
   public static final ProtoEnvelope DEFAULT_INSTANCE;
   public int bitField0;
   public ContentMessage header;
   public int status;
   public ProtoEnvelope.EnvelopePayload payload;

   static {
      ProtoEnvelope envelope = new ProtoEnvelope();
      DEFAULT_INSTANCE = envelope;
      // Registration keyed by class; dispatch case 4 returns this same instance.
      LiteMessage.defaultInstances.put(ProtoEnvelope.class, envelope);
   }

   @Override
   public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
      // The lookup table is indexed from 1, hence the minus one. Table values outside 1 to 7 throw
      // UnsupportedOperationException.
      switch(ProtoDispatch.methodIndex[methodToInvoke - 1]) {
         case 1:
            return new ProtoEnvelope();
         case 2:
            return new EnvelopeBuilder(null);
         case 3:
            // The descriptor pairs the default instance with this message's field layout array.
            return new RawMessageDescriptor(
               DEFAULT_INSTANCE,
               "",
               new Object[]{"", "", "", ""}
            );
         case 4:
            return DEFAULT_INSTANCE;
         case 5: {
            // Only the first caller to reach the lock builds the parser; every later call returns
            // the cached one.
            MessageParser localParser = ProtoEnvelope.parser;
            if (localParser == null) {
               synchronized(ProtoEnvelope.class) {
                  localParser = ProtoEnvelope.parser;
                  if (localParser == null) {
                     localParser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                     ProtoEnvelope.parser = localParser;
                  }
               }
            }

            return localParser;
         }
         case 6:
            // Case 6 returns the byte 1 and case 7 returns null, for both this message and its
            // payload.
            return (byte) 1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class EnvelopeBuilder extends LiteMessage.Builder<ProtoEnvelope, ProtoEnvelope.EnvelopeBuilder> implements ProtoMessageOrBuilder {
      /**
       * The dispatch argument is ignored; the builder always starts from the default envelope.
       */
      public EnvelopeBuilder(ProtoDispatch dispatch) {
         super(ProtoEnvelope.DEFAULT_INSTANCE);
      }
   }

   /**
    * Nested message with an int, a PayloadMessage, two booleans and its own presence bits, handled
    * by the same dispatch pattern as the envelope.
    */
   public static final class EnvelopePayload extends LiteMessage<ProtoEnvelope.EnvelopePayload, ProtoEnvelope.EnvelopePayload.PayloadBuilder> implements ProtoMessageOrBuilder {
      public static volatile MessageParser<ProtoEnvelope.EnvelopePayload> parser;
      public static final ProtoEnvelope.EnvelopePayload DEFAULT_INSTANCE;
      public int zzamy;
      public PayloadMessage zzana;
      public boolean enabled;
      public boolean zzank;
      public int bitField0;

      static {
         ProtoEnvelope.EnvelopePayload payload = new ProtoEnvelope.EnvelopePayload();
         DEFAULT_INSTANCE = payload;
         LiteMessage.defaultInstances.put(ProtoEnvelope.EnvelopePayload.class, payload);
      }

      @Override
      public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
         switch(ProtoDispatch.methodIndex[methodToInvoke - 1]) {
            case 1:
               return new ProtoEnvelope.EnvelopePayload();
            case 2:
               return new ProtoEnvelope.EnvelopePayload.PayloadBuilder(null);
            case 3:
               // The field layout names zzamy, zzank and zzana and includes the
               // PayloadEnumVerifier.
               return new RawMessageDescriptor(
                  DEFAULT_INSTANCE,
                  "",
                  new Object[]{"", "zzamy", PayloadEnumVerifier.VERIFIER, "zzank", "", "zzana"}
               );
            case 4:
               return DEFAULT_INSTANCE;
            case 5: {
               // The payload keeps its own parser cache under its own class lock, separate from
               // the envelope's.
               MessageParser localParser = ProtoEnvelope.EnvelopePayload.parser;
               if (localParser == null) {
                  synchronized(ProtoEnvelope.EnvelopePayload.class) {
                     localParser = ProtoEnvelope.EnvelopePayload.parser;
                     if (localParser == null) {
                        localParser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        ProtoEnvelope.EnvelopePayload.parser = localParser;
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
               throw new UnsupportedOperationException();
         }
      }

      public static final class PayloadBuilder extends LiteMessage.Builder<ProtoEnvelope.EnvelopePayload, ProtoEnvelope.EnvelopePayload.PayloadBuilder> implements ProtoMessageOrBuilder {
         /**
          * Starts from the payload's default instance, not the envelope's.
          */
         public PayloadBuilder(ProtoDispatch dispatch) {
            super(ProtoEnvelope.EnvelopePayload.DEFAULT_INSTANCE);
         }
      }
   }
}
