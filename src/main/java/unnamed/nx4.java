package unnamed;

/** The timeout of a ForwardingSink's delegate. */
public class nx4 {
}
