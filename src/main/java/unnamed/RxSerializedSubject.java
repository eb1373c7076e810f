/*
 * Wraps a subject in its serialized form and forwards every call to it. Events pushed from several
 * threads then reach observers one at a time, never overlapping. Subscribing and the state queries
 * go to the same serialized wrapper.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

/**
 * A subject whose onNext/onError/onComplete may be called from several threads: the calls reach
 * the wrapped subject one at a time (RxJava's SerializedSubject).
 */
public final class RxSerializedSubject<T> extends Subject<T> {
    public final Subject<T> actual;

    public RxSerializedSubject(Subject<T> actual) {
        // Only the serialized wrapper is kept. Pushing into the passed subject directly would
        // bypass the serializing.
        this.actual = actual.toSerialized();
    }

    @Override
    public boolean hasObservers() {
        return actual.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return actual.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return actual.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return actual.getThrowable();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        actual.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        actual.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        // If another thread is emitting, this item is queued and delivered by that thread after
        // its current item.
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void onComplete() {
        actual.onComplete();
    }
}
