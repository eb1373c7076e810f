package unnamed;

/**
 * Reports qy4 as its target class.
 */
public class TargetClassProvider extends uz4 implements wz4 {
    public final static TargetClassProvider INSTANCE = new TargetClassProvider();

    /**
     * Always reports qy4 as the target class.
     */
    @Override
    public Class<?> c() {
        return qy4.class;
    }
}
