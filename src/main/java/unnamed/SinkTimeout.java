package unnamed;

/** The time limit of a sink's operations; NONE sets none. */
public class SinkTimeout {
    public static final SinkTimeout NONE = new SinkTimeout();
}
