/*
 * Base sink that sends every write, flush, close and timeout request unchanged to the wrapped kx4.
 * Because it is abstract, a subclass can override any of these methods to inspect or change
 * traffic and still call super to reach the delegate.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSink implements kx4 {
    public final kx4 delegate;

    /**
     * A null delegate fails here, so later forwarding calls never need to check it.
     */
    public ForwardingSink(kx4 delegate) {
        if (delegate == null) {
            Intrinsics.throwParameterIsNullException("delegate");
            throw null;
        }
        this.delegate = delegate;
    }

    @Override
    public void write(rw4 source, long byteCount) throws IOException {
        // Only source is checked; byteCount reaches the delegate unvalidated.
        if (source == null) {
            Intrinsics.throwParameterIsNullException("source");
            throw null;
        }
        delegate.write(source, byteCount);
    }

    @Override
    public nx4 timeout() {
        return delegate.timeout();
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        // Produces, for example, "MySink(" followed by the delegate's own toString and ")".
        return getClass().getSimpleName() + "(" + delegate + ')';
    }

    /**
     * Returns the same field as delegate().
     */
    public final kx4 _deprecated_delegate() {
        return delegate;
    }

    public final kx4 delegate() {
        return delegate;
    }
}
