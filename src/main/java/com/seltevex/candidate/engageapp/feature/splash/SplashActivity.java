/*
 * Shows the splash screen and then sends the user to the dashboard or to the authentication
 * screen, based on the session state that a SplashViewModel publishes. onCreate builds that view
 * model with the auth repository from the app component and observes its session LiveData for this
 * activity's lifecycle. handleSessionState turns one state into a navigation. Once remote config
 * data arrives, a runnable is posted for 2000 ms later. proceed then starts an update-flag task
 * whose listener runs on the main thread. Companion.launch closes the current task's activities
 * and starts the splash again.
 */
package com.seltevex.candidate.engageapp.feature.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.base.BaseSplashActivity;
import com.seltevex.candidate.engageapp.feature.auth_regisration.RelianceAuthActivity;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.reliance.R;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.AppComponent2;
import unnamed.AppConfig;
import unnamed.CandidateAuthService;
import unnamed.ProceedRunnable;
import unnamed.SessionState;
import unnamed.SplashViewModel;
import unnamed.StateObserver3;
import unnamed.TaskCompleteListener;
import unnamed.UpdateChecker;
import unnamed.ViewUtils;

public final class SplashActivity extends BaseSplashActivity {
    public static final Companion Companion = new Companion(null);
    public CandidateAuthService authRepository;
    public SplashViewModel viewModel;

    /**
     * Does nothing while the state is loading, or while it is neither authenticated nor
     * session-checked. Every branch that navigates also finishes the splash, so Back cannot return
     * to it.
     */
    public static final void handleSessionState(SplashActivity activity, SessionState state) {
        if (!state.loading) {
            if (state.authenticated) {
                activity.startActivity(new Intent(activity, DashBoardActivity.class));
                activity.finish();
            } else if (state.sessionChecked) {
                // A checked session with no status goes to authentication. Ordinal 0 goes to the
                // dashboard, 2 goes to authentication, and ordinals above 2 cause no navigation.
                SessionState.Status status = state.sessionStatus;
                if (status != null) {
                    // The second status means the session has expired.
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                activity.navigateToAuth();
                            }
                        } else {
                            // The message is shown before navigating, so the user sees why they
                            // are being sent to authentication.
                            ViewUtils.showMessage(activity, "Current session has expired. Logging out.");
                            activity.navigateToAuth();
                        }
                    } else {
                        activity.startActivity(new Intent(activity, DashBoardActivity.class));
                        activity.finish();
                    }
                } else {
                    activity.navigateToAuth();
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * exitWithMessage only travels as the "arg_redirect_playstore" extra; this class does not
         * read that extra back.
         */
        public final void launch(Context context, Activity activity, boolean exitWithMessage) {
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so the new splash does not sit on top of the old screens.
            activity.finishAffinity();
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("arg_redirect_playstore", exitWithMessage);
            intent.setFlags(67108864);
            intent.setFlags(268435456);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("arg_is_logout", false)) {
            ViewUtils.showMessage(this, "Current session has expired. Logging out.");
        }
        // The repository must be fetched before the view model is built, because the view model
        // constructor receives it.
        this.authRepository = ((AppComponent2) RelianceApplication.AppAccessor.getComponent()).authRepositoryProvider.get();
        CandidateApplication application = CandidateApplication.Accessors.getInstance();
        AppConfig sharedPreferenceHelper = CandidateApplication.Accessors.getSharedPreferenceHelper();
        SplashViewModel viewModelInstance = new SplashViewModel(application, sharedPreferenceHelper, this.authRepository);
        // ViewModelProvider asks the factory only when no SplashViewModel is stored yet; after a
        // configuration change the stored instance is returned and the one built above goes
        // unused.
        ViewModel currentViewModel = new ViewModelProvider(this, ViewUtils.getViewModelFactory(viewModelInstance)).get(SplashViewModel.class);
        SplashViewModel splashViewModel = (SplashViewModel) currentViewModel;
        this.viewModel = splashViewModel;
        ((MutableLiveData) splashViewModel.sessionLiveDataDelegate.getValue()).observe(this, new StateObserver3<>(this));
    }

    @Override
    public void proceed() {
        // The remote configuration fetch is asynchronous. Nothing routes here; the completion
        // listener acts once the task finishes.
        UpdateChecker updateChecker = new UpdateChecker(this);
        // getUpdateFlag returns a Play services Task, so the result comes back asynchronously.
        Task<Boolean> updateTask = updateChecker.getUpdateClient().getUpdateFlag();
        TaskCompleteListener listener = new TaskCompleteListener<>(updateChecker);
        // MAIN_THREAD runs the completion listener on the UI thread, which lets it touch views or
        // start activities.
        updateTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /**
     * finish() comes after startActivity so the splash leaves the back stack once authentication
     * opens.
     */
    public final void navigateToAuth() {
        startActivity(new Intent(this, RelianceAuthActivity.class));
        finish();
    }

    @Override
    public void onRemoteConfigFetched(Map<String, Object> data) {
        // The superclass handler runs first, then the delayed runnable is posted through a Handler
        // bound to the current thread's looper.
        super.onRemoteConfigFetched(data);
        // Keeps the splash on screen for 2000 ms after the splash data arrives, then checks the session.
        new Handler().postDelayed(new ProceedRunnable(this), 2000L);
    }
}
