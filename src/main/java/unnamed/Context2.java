package unnamed;

/** What parsers fill while they read a text. */
public class Context2 {
}
