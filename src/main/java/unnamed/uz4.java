package unnamed;

/** Base of the converters that name the class they convert. */
public abstract class uz4 {
}
