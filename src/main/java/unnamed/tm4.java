package unnamed;

/** The type of a call that returns no value. */
public final class tm4 {
}
