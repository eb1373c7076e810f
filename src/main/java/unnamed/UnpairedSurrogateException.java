package unnamed;

/**
 * Thrown when an unpaired surrogate is encountered.
 *
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {

    /**
     * The message gives the position and the input length, for example "Unpaired surrogate at
     * index 3 of 10".
     */
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);

    }
}
