/*
 * Base fragment that keeps a CompositeDisposable for subscriptions added through addDisposable and
 * disposes it when the fragment is destroyed. It can also send system back presses to the
 * overridable onBackPressed hook. onDestroyView forwards to onViewDestroyed, so subclasses can
 * react to view teardown without overriding the framework callback. The LifecycleAware methods and
 * the other hooks have empty bodies for subclasses to fill.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public abstract class BaseFragment2 extends Fragment implements LifecycleAware {
    public OnBackPressedCallback backPressedCallback;
    public CompositeDisposable disposables = new CompositeDisposable();

    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    public final void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Call this only once the fragment is attached, because requireActivity throws otherwise. The
     * callback is added with this fragment as its lifecycle owner, so the dispatcher ties it to
     * the fragment's lifecycle.
     */
    public final void registerBackCallback() {
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BaseFragment2.this.onBackPressed();
            }
        };
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        OnBackPressedCallback onBackPressedCallback = this.backPressedCallback;
        if (onBackPressedCallback != null) {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }

    @Override // unnamed.LifecycleAware
    public void onHidden() {
    }

    public void onBackPressed() {
    }

    @Override // unnamed.LifecycleAware
    public void onReady() {
    }

    @Override // unnamed.LifecycleAware
    public void onRelease() {
    }

    @Override // unnamed.LifecycleAware
    public void onRetry() {
    }

    public void onViewDestroyed() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        Timber.i(Reflection.getOrCreateKotlinClass(getClass()).toString(), new Object[0]);
        // Disposing ends every subscription added so far. A new container replaces the old one
        // because a disposed CompositeDisposable at once disposes anything added to it later.
        this.disposables.dispose();
        this.disposables = new CompositeDisposable();
        Timber.i("Destroyed", new Object[0]);
    }
}
