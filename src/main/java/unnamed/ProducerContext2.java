/*
 * Carries the state of one image request: the request, its id, listener and caller context, its
 * priority, and flags for prefetch, intermediate results and cancellation. Callbacks added through
 * addCallbacks are kept in a list that shares the object's lock with the cancelled flag. cancel
 * sets the flag once and tells a snapshot of the callbacks outside the lock, while a callback
 * added after that is told at once when it is added. Static helpers tell a given list of callbacks
 * about cancellation requests, priority changes or intermediate-result changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.facebook.imagepipeline.request.ImageRequest.RequestLevel;

public class ProducerContext2 implements ProducerContext{
    public final ImageRequest imageRequest;
    public final String requestId;
    public final ConsumerEvents listener;
    public final Object callerContext;
    public final RequestLevel priority;
    /**
     * Read under the object's lock by getProducerContext.
     */
    public Priority lowestPermittedLevel;
    /**
     * Changed only under the object's lock; cancel iterates over a copy.
     */
    public final List<ProducerCallback> callbacks;

    public boolean mIsPrefetch;
    public boolean mIsIntermediateResultExpected;
    public boolean mIsCancelled;

    /**
     * Parameters are stored by position: the second becomes requestId, the third listener, the
     * fourth callerContext and the sixth mIsPrefetch.
     */
    public ProducerContext2(final ImageRequest imageRequest, final String producerEventListener, ConsumerEvents callerContextProviders, final Object listener,
                            final RequestLevel priority, final boolean cancellationSignalProvider, final boolean isIntermediateResultExpected,
                            final Priority lowestPermittedRequestLevel) {
        this.imageRequest = imageRequest;
        this.requestId = producerEventListener;
        this.listener = callerContextProviders;
        this.callerContext = listener;
        this.priority = priority;
        this.mIsPrefetch = cancellationSignalProvider;
        this.lowestPermittedLevel = lowestPermittedRequestLevel;
        this.mIsIntermediateResultExpected = isIntermediateResultExpected;
        this.mIsCancelled = false;
        this.callbacks = new ArrayList<>();
    }

    public static void notifyCancellationCallbacks(List<ProducerCallback> callbacks) {
        // A null list is a no-op; the other two helpers below keep the same rule.
        if (callbacks == null ) {
            return;
        }
        for (ProducerCallback cb: callbacks) {
            cb.onCancellationRequested();
        }
    }

    public static void notifyPriorityCallbacks(List<ProducerCallback> callbacks){
        if (callbacks == null ) {
            return;
        }
        for (ProducerCallback cb: callbacks) {
            cb.onPriorityChanged();
        }
    }
    public static void notifyIntermediateCallbacks(List<ProducerCallback> callbacks){
        if (callbacks == null ) {
            return;
        }
        for (ProducerCallback cb: callbacks) {
            cb.onIntermediateResultChanged();
        }
    }

    @Override
    public Object getCallerContext() {
        return callerContext;
    }

    @Override
    public synchronized  Priority getProducerContext() {
        return lowestPermittedLevel;
    }

    @Override
    public ImageRequest getImageRequest() {
        return imageRequest;
    }

    @Override
    public void addCallbacks(final ProducerCallback callback) {
        boolean cancelled;
        // The add and the read of the flag share one lock, so a callback can never miss a
        // cancellation made at the same time.
        synchronized (this) {
            callbacks.add(callback);
            cancelled = mIsCancelled;
        }
        // A late callback on an already cancelled request is told right away, outside the lock.
        if (cancelled) {
            callback.onCancelled();
        }
    }

    @Override
    public synchronized boolean isPrefetch() {
        return mIsPrefetch;
    }

    @Override
    public synchronized boolean isIntermediateResultExpected() {
        return mIsIntermediateResultExpected;
    }

    @Override
    public RequestLevel getPriority() {
        return priority;
    }

    @Override
    public String getId() {
        return requestId;
    }

    @Override
    public ConsumerEvents getListener() {
        return listener;
    }

    public void cancel() {
        List<ProducerCallback> callbacksCopy;
        synchronized (this) {
            // A repeated cancel finds the flag already set and tells no callback, so each callback
            // is told at most once by this method.
            if (mIsCancelled) {
                callbacksCopy = null;
            } else {
                mIsCancelled = true;
                // The copy lets callbacks run outside the lock, so one can call addCallbacks
                // without blocking on this object.
                callbacksCopy = new ArrayList<>(callbacks);
            }

        }
        if (callbacksCopy != null) {
            for (ProducerCallback cb: callbacksCopy) {
                cb.onCancelled();
            }
        }
    }

}
