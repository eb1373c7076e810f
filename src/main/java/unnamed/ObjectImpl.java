package unnamed;

/**
 * The object an ObjectFactory makes.
 */
public final class ObjectImpl {
}
