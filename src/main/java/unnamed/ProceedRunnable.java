package unnamed;

import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;

/**
 * Runs once the splash has been shown long enough: asks the splash's view model to check the
 * stored session, whose state then routes the user.
 */
public final class ProceedRunnable implements Runnable {
    public final SplashActivity activity;

    public ProceedRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashViewModel viewModel = this.activity.viewModel;
        // Kotlin lateinit check: reading viewModel before it is set throws
        // UninitializedPropertyAccessException.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            // Never reached; the throw tells the compiler this branch ends.
            throw null;
        }
        viewModel.checkSession();
    }
}
