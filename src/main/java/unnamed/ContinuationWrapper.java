/*
 * Abstract base joining ReferenceBase with Continuation3, with an optional receiver forwarded to
 * the base.
 */
package unnamed;

public abstract class ContinuationWrapper extends ReferenceBase implements Continuation3 {
    public ContinuationWrapper() {
    }

    public ContinuationWrapper(Object receiver) {
        super(receiver);
    }
}
