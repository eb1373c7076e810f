package unnamed;

/**
 * The context a ResponseMapper is made in.
 */
public class MapperContext {
}
