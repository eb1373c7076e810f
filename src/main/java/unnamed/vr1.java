package unnamed;

/**
 * Supplies the one value it was made with.
 */
public final class vr1<T> implements sr1<T> {
    public final T value;

    public vr1(T value) {
        this.value = value;
    }

    @Override
    public T a() {
        // Always the value given at construction, even when it is null.
        return value;
    }
}
