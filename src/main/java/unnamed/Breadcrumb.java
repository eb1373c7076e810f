package unnamed;

/**
 * A breadcrumb event.
 */
public class Breadcrumb {
}
