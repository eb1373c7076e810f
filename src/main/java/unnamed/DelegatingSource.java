/*
 * Forwards reads, timeouts and close to the wrapped source unchanged, so subclasses override only
 * the calls they intercept.
 */
package unnamed;

import java.io.IOException;

/** A source that reads from another source. */
public abstract class DelegatingSource implements Source2 {
    public final Source2 delegate;

    public DelegatingSource(Source2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        // Closing this source also closes the wrapped one.
        delegate.close();
    }
}
