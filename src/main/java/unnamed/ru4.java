package unnamed;

/** A collector that values are emitted to; emit may suspend on the given continuation. */
public interface ru4<T> {
    /**
     * Emits value and may suspend, resuming through continuation.
     */
    Object emit(T value, mn4<? super tm4> continuation);
}
