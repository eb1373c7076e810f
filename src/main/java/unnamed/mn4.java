package unnamed;

/** The continuation a suspending call resumes with a value of type T. */
public interface mn4<T> {
}
