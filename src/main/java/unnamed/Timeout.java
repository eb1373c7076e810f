package unnamed;

/** The time limit of a source's operations. */
public class Timeout {
}
