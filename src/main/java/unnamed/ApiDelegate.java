package unnamed;

/**
 * The delegate an ApiHolder keeps.
 */
public interface ApiDelegate {
}
