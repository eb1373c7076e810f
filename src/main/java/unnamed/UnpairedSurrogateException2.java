/*
 * Builds the unpaired-surrogate error message from the index and length and throws it as an
 * IllegalArgumentException.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int index, int length) {
        super(ViewUtils2.concat5(54, "Unpaired surrogate at index ", index, "", length));
    }
}
