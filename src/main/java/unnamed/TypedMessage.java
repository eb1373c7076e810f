package unnamed;

/**
 * A message: its id, its type code and its payload.
 */
public class TypedMessage<T> {
    public final int id;
    public final int type;
    public final T payload;

    /**
     * id and type are plain ints; payload may be any T, null included.
     */
    public TypedMessage(int id, int type, T payload) {
        this.id = id;
        this.type = type;
        this.payload = payload;
    }
}
