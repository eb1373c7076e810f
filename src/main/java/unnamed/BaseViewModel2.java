/*
 * Base view model that publishes values of T through the MutableLiveData each subclass supplies.
 * It holds a shared CompositeDisposable and an optional QuestionPreloader subscription, and
 * onCleared disposes both. The lifecycle callbacks do nothing here.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel2<T> extends AndroidViewModel implements ScreenLifecycleListener {
    public QuestionPreloader subscription;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel2(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.throwParameterIsNullException("application");
            throw null;
        }
    }

    public void postResult(T result) {
        // postValue may be called off the main thread; if several values are posted before
        // delivery, observers see only the last.
        getLiveData().postValue(result);
    }

    /**
     * Subclasses that override this must call super, or neither the subscription nor the
     * disposables are released.
     */
    @CallSuper
    @Override
    public void onCleared() {
        super.onCleared();
        QuestionPreloader subscription = this.subscription;
        if (subscription != null && !subscription.disposable.isDisposed()) {
            subscription.disposable.dispose();
        }
        // Once disposed, the CompositeDisposable disposes anything added later instead of holding
        // it.
        disposables.dispose();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop2() {
    }

    public abstract MutableLiveData<T> getLiveData();
}
