package unnamed;

/**
 * A map of style values (a node's box model or transform matrix).
 */
public class StyleMap {
}
