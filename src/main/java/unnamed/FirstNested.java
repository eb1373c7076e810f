package unnamed;

/** A nested message field. */
public class FirstNested {
}
