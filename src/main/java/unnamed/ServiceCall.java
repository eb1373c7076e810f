package unnamed;

/** A call to a remote service whose response body is of type R, as handed to a ResponseAdapter. */
public interface ServiceCall<R> {
}
