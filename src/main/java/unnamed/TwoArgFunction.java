package unnamed;

/** A function of two arguments (Kotlin's Function2): invoke takes both and gives the result. */
public interface TwoArgFunction<P1, P2, R> {
    /**
     * Takes and returns Object, so the signature doesn't enforce P1, P2 and R.
     */
    Object invoke(Object first, Object second);
}
