/*
 * Loads an encoded Image off the calling thread: produce wraps the subclass's getEncodedImage in a
 * ProducerRunnable, hooks that runnable to the request's cancellation, and hands it to the
 * executor. The runnable reports to the request listener whether an image came back, and closes a
 * result it must drop. decodeStream is a helper for subclasses that turns an input stream into an
 * Image backed by a pooled byte buffer.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.references.CloseableReference;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public abstract class EncodedImageProducer implements ImageProducer<Image> {

    public final Executor mExecutor;
    public final PooledByteBufferFactory mPooledByteBufferFactory;

    public EncodedImageProducer(
            final Executor executor,
            final PooledByteBufferFactory pooledByteBufferFactory) {
        mExecutor = executor;
        mPooledByteBufferFactory = pooledByteBufferFactory;
    }

    /**
     * May return null when there is no image; the runnable then reports a finish without a result.
     */
    public abstract Image getEncodedImage(ImageRequest imageRequest) throws IOException;

    /**
     * Used as the producer name in every listener report.
     */
    public abstract String getProducerName();

    @Override
    public void produce(final Consumer<Image> consumer, final ProducerContext producerContext) {
        final ConsumerEvents listener = producerContext.getListener();
        final String requestId = producerContext.getId();
        final ImageRequest imageRequest = producerContext.getImageRequest();
        final ProducerRunnable<Image> runnable = new ProducerRunnable<Image>(consumer, listener, getProducerName(), requestId) {
            @Override
            public void disposeResult(Image result) {
                // Closes an image the runnable no longer hands on, so its pooled memory is given
                // back.
                if (result != null) {
                    result.close();
                }
            }

            @Override
            public Image call() throws Exception {
                Image encodedImage = getEncodedImage(imageRequest);
                if (encodedImage == null) {
                    // The false flag tells the listener that no image was found for this request.
                    listener.onProducerFinishedWithResult(
                            requestId,
                            getProducerName(),
                            false);
                    return null;
                }
                listener.onProducerFinishedWithResult(
                        requestId,
                        getProducerName(),
                        true);
                return encodedImage;
            }

        };
        // Registered before the runnable is queued, so a cancellation from then on cancels the
        // runnable.
        producerContext.addCallbacks(new CancellationCallback() {
            @Override
            public void onCancelled() {
                runnable.cancel();
            }
        });
        mExecutor.execute(runnable);
    }

    public Image decodeStream(final InputStream inputStream, int length) throws IOException {
        CloseableReference<PooledByteBuffer> bytesRef = null;
        try {
            // A length of 0 or less means the size is unknown, so the buffer is read to the end of
            // the stream; otherwise the known length is passed to the factory.
            bytesRef = length <= 0 ? CloseableReference.of(mPooledByteBufferFactory.newByteBuffer(inputStream))
                    : CloseableReference.of(mPooledByteBufferFactory.newByteBuffer(inputStream, length));
            return new Image(bytesRef);
        } finally {
            // Both the input stream and this method's reference are closed whether the read
            // succeeds or throws.
            Closeables.close(inputStream);
            CloseableReference.closeSafely(bytesRef);
        }
    }
}
