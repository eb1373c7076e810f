/*
 * Picks the backend host and SDK environment. When the class loads, the static block reads the
 * saved build choice, initializes SeltevexProview for the matching environment and then creates
 * the two lazy observables. publishEnvironment maps a BuildEnvironment to a host and Environment
 * pair and pushes each into its static emitter when that emitter is set. bindBuildSelector does
 * nothing in the PROD build type or when the build switch flag is off. Otherwise it subscribes
 * EnvironmentConsumer to the environment stream and opens the build dialog on a double click of
 * the view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.seltevex.android.sdk.proview.SeltevexProview;
import com.seltevex.android.sdk.proview.config.Environment;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.reliance.BuildConfig;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableBufferTimed;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.util.ArrayListSupplier;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Initializes the Proview SDK for the build stored in the preferences, publishes the host and
 * environment of a selected build and, outside release builds, opens the build selection dialog.
 */
public final class BuildEnvironmentManager {

    public static final BuildEnvironmentManager INSTANCE = new BuildEnvironmentManager();

    /**
     * The current hostname emitter that our client must emit to in order to dynamically switch
     * hosts
     */
    public static ObservableEmitter<String> hostSubject;

    /**
     * The current SDK environment emitter.
     */
    public static ObservableEmitter<Environment> environmentSubject;

    /**
     * Kotlin lazy over BuildSubjectFactory: the first getValue creates the host Observable, and
     * later calls return that same instance.
     */
    public static final Lazy buildSubjectLazy;

    /**
     * Same pattern for the Environment observable; bindBuildSelector is what first forces it.
     */
    public static final Lazy environmentSubjectLazy;

    /**
     * A null argument throws NullPointerException, because a Java switch on a null enum fails. Any
     * constant not listed throws NoWhenBranchMatchedException.
     */
    public final void publishEnvironment(final BuildEnvironment kuBuild) {
        QuestionAnswerPair environment = null;
        switch (kuBuild) {
            case DEV: {
                environment = new QuestionAnswerPair<>("apiv4.backend-dev.example", Environment.DEV);
                break;
            }
            case STAGE: {
                environment = new QuestionAnswerPair<>("apiv4-staging.backend.example", Environment.STAGING);
                break;
            }
            case PROD: {
                environment = new QuestionAnswerPair<>("apiv4.backend.example", Environment.PROD);
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Each emitter is skipped while it is null, so an early call publishes nothing and does
        // not fail.
        if (BuildEnvironmentManager.hostSubject != null) {
            final Object o = environment.first;
            ((ObservableEmitter) BuildEnvironmentManager.hostSubject).onNext(o);
        }
        if (BuildEnvironmentManager.environmentSubject != null) {
            final Object o2 = environment.second;
            ((ObservableEmitter) BuildEnvironmentManager.environmentSubject).onNext(o2);
        }
    }

    public final void bindBuildSelector(final View view, final FragmentManager fragmentManager) {
        // A release build installs no click handling.
        if (Intrinsics.areEqual(BuildConfig.BUILD_TYPE, BuildEnvironment.PROD.buildType)) {
            return;
        }
        final AppFlags instance = AppFlags.INSTANCE;
        // A non-release build still stops here when the flag is off, and then nothing is
        // subscribed.
        if (!AppFlags.buildSwitchEnabled) {
            return;
        }
        ((Observable) BuildEnvironmentManager.environmentSubjectLazy.getValue()).subscribe(EnvironmentConsumer.INSTANCE, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        final Observable zoomNotificationClickObservable = RxView.clicks(view);
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final Scheduler scheduler = Schedulers.computation();
        final Callable bufferSupplier = ArrayListSupplier.asCallable();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        ObjectHelper.requireNonNull(bufferSupplier, "bufferSupplier is null");
        ObjectHelper.verifyPositive(2, "count");
        // Collects the clicks of each second; two clicks within it open the dialog
        final ObservableBufferTimed n2 = new ObservableBufferTimed<>(zoomNotificationClickObservable, 1000L, 1000L, unit, scheduler, bufferSupplier, 2, false);
        // A buffer closes at its second click or when its second ends, so only size 2 means a
        // double click. Clicks at 100 ms and 600 ms give a two-item list. A single click gives a
        // one-item list, and an idle second gives an empty one; the filter drops both.
        final ListSizePredicate predicate = new ListSizePredicate<>(2);
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        // Every buffer that passes the filter shows a new dialog.
        new ObservableFilter<>(n2, predicate).subscribe(new BuildDialogConsumer<>(fragmentManager), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    static {
        // Reads the stored build choice, defaulting to release. A null result becomes an empty
        // string so the comparisons below never see null.
        String current = ViewUtils2.getPrefString("SeltevexCandidate", 0, "context.getSharedPrefere\u2026    Context.MODE_PRIVATE)",
                "api-switch-build", "release");
        if (current == null) {
            current = "";
        }
        // The SDK is initialized only on an exact match with a buildType. Any other stored value
        // leaves it uninitialized here.
        if (Intrinsics.areEqual(current, BuildEnvironment.PROD.buildType)) {
            SeltevexProview.Companion.init(CandidateApplication.Accessors.getInstance(), false, Environment.PROD);
        }
        else if (Intrinsics.areEqual(current, BuildEnvironment.STAGE.buildType)) {
            SeltevexProview.Companion.init(CandidateApplication.Accessors.getInstance(), false, Environment.STAGING);
        }
        else if (Intrinsics.areEqual(current, BuildEnvironment.DEV.buildType)) {
            SeltevexProview.Companion.init(CandidateApplication.Accessors.getInstance(), false, Environment.DEV);
        }
        buildSubjectLazy = LazyKt.lazy(BuildSubjectFactory.INSTANCE);
        environmentSubjectLazy = LazyKt.lazy(EnvironmentSubjectFactory.INSTANCE);
    }
}
