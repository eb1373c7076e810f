package unnamed;

/** A suspended computation that resumes with a value of type T. */
public interface Continuation2<T> {
}
