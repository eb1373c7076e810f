package unnamed;

/**
 * The secondary half of a ResourcePair.
 */
public class fr {
}
