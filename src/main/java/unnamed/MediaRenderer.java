package unnamed;

/** A renderer of the player. */
public interface MediaRenderer {
}
