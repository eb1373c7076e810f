package unnamed;

/** A property reference with a value of type R. */
public interface Continuation3<R> {

    /** The getter of the property. */
    interface Getter<R> {
    }
}
