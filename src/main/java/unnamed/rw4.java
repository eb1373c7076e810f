package unnamed;

/** The buffer a ForwardingSink passes on. */
public class rw4 {
}
