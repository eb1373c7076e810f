package unnamed;

/**
 * Told when an animated value changes.
 */
public interface ValueListener {
}
