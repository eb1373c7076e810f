package unnamed;

/**
 * The arguments passed as the second value to a Consumer2.
 */
public class ConsumerArgs {
}
