/*
 * Property that returns its value from get and also exposes a getter object and a delegate.
 */
package unnamed;

public interface GettableProperty<R> extends Continuation3<R>, ZeroArgFunction<R> {
    R get();

    PropertyGetter<R> getGetter();

    Object getDelegate();

    interface PropertyGetter<R> extends Continuation3.Getter<R>, ZeroArgFunction<R> {
    }
}
