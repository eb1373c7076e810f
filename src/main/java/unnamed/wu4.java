/*
 * Holds one shared function-reference object. When invoked with a collector, a value and a
 * continuation, it calls the collector's emit. Its name, owner and signature describe that emit
 * target for reflection.
 */
package unnamed;

public final class wu4 {
    public static final yo4<ru4<Object>, Object, mn4<? super tm4>, Object> a
            = (yo4) (new EmitReference());

    // Function reference to the collector's emit method
    private static final class EmitReference extends mp4
            implements yo4<Object, Object, Object, Object> {

        EmitReference() {
            // The arity is 3, one for each argument that a takes.
            super(3);
        }

        @Override
        public final String getName() {
            return "emit";
        }

        @Override
        public final lq4 getOwner() {
            return vp4.a(ru4.class);
        }

        @Override
        public final String getSignature() {
            return "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        }

        /**
         * Casts the collector and continuation and returns whatever emit returns.
         */
        @Override
        public Object a(Object collector, Object value, Object continuation) {
            return ((ru4) collector).emit(value, (mn4) continuation);
        }
    }

}
