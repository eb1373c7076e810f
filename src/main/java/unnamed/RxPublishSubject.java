/*
 * Wraps one PublishSubject and forwards every call to it. Items and terminal events pushed in
 * reach whoever is subscribed at that moment, and the status queries report the wrapped subject's
 * state. Nothing is replayed, so an item sent before a subscribe is lost to that subscriber.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** A subject that passes each item to the observers subscribed at that moment (RxJava's PublishSubject). */
public final class RxPublishSubject<T> extends Subject<T> {
    /**
     * The only state. Subscribers and termination live here.
     */
    public final PublishSubject<T> subject = PublishSubject.create();

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // After onError or onComplete, later items are dropped and new subscribers get only the
        // terminal event.
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
