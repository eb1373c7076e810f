package unnamed;

/** Receives the position an extractor wants to continue reading from. */
public final class PositionHolder {
    public long position;
}
