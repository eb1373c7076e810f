package unnamed;

/**
 * Where scheduled events are stored.
 */
public class EventStorage {
}
