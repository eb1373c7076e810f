package unnamed;

import com.facebook.common.memory.PooledByteBufferFactory;

/** The pooled byte buffer factory a fetch producer reads encoded bytes into. */
public interface ByteBufferFactory extends PooledByteBufferFactory {
}
