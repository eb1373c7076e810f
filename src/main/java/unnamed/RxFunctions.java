package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;

/** Shared do-nothing and identity functions of the copied RxJava chains (RxJava's Functions). */
public final class RxFunctions {
    /**
     * Each constant is taken once from RxJava's Functions and shared by every chain that uses it.
     */
    public static final Consumer<Object> NO_OP_CONSUMER = Functions.emptyConsumer();
    public static final LongConsumer NO_OP_LONG_CONSUMER = Functions.EMPTY_LONG_CONSUMER;
    /**
     * Returns its argument unchanged.
     */
    public static final Function<Object, Object> IDENTITY_FUNCTION = Functions.identity();

    private RxFunctions() {
    }
}
