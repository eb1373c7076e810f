package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.seltevex.android.sdk.proview.SeltevexProview;
import com.seltevex.android.sdk.proview.config.Environment;
import com.seltevex.candidate.engageapp.CandidateApplication;

import java.util.concurrent.TimeUnit;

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
    public static ValueEmitter<String> hostSubject;

    /**
     * The current SDK environment emitter.
     */
    public static ValueEmitter<Environment> environmentSubject;

    public static final LazyValue buildSubjectLazy;

    public static final LazyValue environmentSubjectLazy;

    /**
     * Sends the host first and then the SDK environment that belong to the given build.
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
                // This is reached only if a new build constant is added without its own case here.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Each emitter stays null until something assigns it, and a null emitter makes its emit
        // step do nothing.
        if (BuildEnvironmentManager.hostSubject != null) {
            final Object o = environment.first;
            ((CreatedStream.Emitter) BuildEnvironmentManager.hostSubject).emit(o);
        }
        if (BuildEnvironmentManager.environmentSubject != null) {
            final Object o2 = environment.second;
            ((CreatedStream.Emitter) BuildEnvironmentManager.environmentSubject).emit(o2);
        }
    }

    public final void bindBuildSelector(final View view, final FragmentManager fragmentManager) {
        // The comparison is between a constant and the PROD build's value, so it gives the same
        // result on every call; when it holds, no click handling is installed.
        if (Intrinsics.areEqual("release", BuildEnvironment.PROD.value)) {
            return;
        }
        final AppFlags instance = AppFlags.INSTANCE;
        if (!AppFlags.buildSwitchEnabled) {
            return;
        }
        ((EventStream) BuildEnvironmentManager.environmentSubjectLazy.getValue()).subscribe(EnvironmentConsumer.INSTANCE, StreamFunctions.ERROR_CONSUMER, StreamFunctions.EMPTY_ACTION, StreamFunctions.EMPTY_CONSUMER);
        final EventStream zoomNotificationClickObservable = ClickStreams.clicks(view);
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final StreamScheduler scheduler = StreamSchedulers.DEFAULT;
        final ListSupplier bufferSupplier = ListSupplier.INSTANCE;
        ObjectChecks.requireNonNull(unit, "unit is null");
        ObjectChecks.requireNonNull(scheduler, "scheduler is null");
        ObjectChecks.requireNonNull(bufferSupplier, "bufferSupplier is null");
        ObjectChecks.verifyPositive(2, "count");
        // Collects the clicks of each second; two clicks within it open the dialog
        final TimedBufferStream n2 = new TimedBufferStream<>(zoomNotificationClickObservable, 1000L, 1000L, unit, scheduler, bufferSupplier, 2, false);
        // Only full buffers pass, which means exactly two clicks inside one window; a click on
        // each side of a window boundary opens nothing.
        final ListSizePredicate predicate = new ListSizePredicate<>(2);
        ObjectChecks.requireNonNull(predicate, "predicate is null");
        new FilteredStream<>(n2, predicate).subscribe(new BuildDialogConsumer<>(fragmentManager), StreamFunctions.ERROR_CONSUMER, StreamFunctions.EMPTY_ACTION, StreamFunctions.EMPTY_CONSUMER);
    }

    static {
        // When nothing is stored, "release" is the default; a null read is turned into an empty
        // string below.
        String current = PreferenceUtils.readString("SeltevexCandidate", 0, "context.getSharedPrefere\u2026    Context.MODE_PRIVATE)",
                "api-switch-build", "release");
        if (current == null) {
            current = "";
        }
        // A stored value that matches none of the three builds leaves the SDK uninitialized here.
        if (Intrinsics.areEqual(current, BuildEnvironment.PROD.value)) {
            SeltevexProview.Companion.init(CandidateApplication.Accessor.getInstance(), false, Environment.PROD);
        }
        else if (Intrinsics.areEqual(current, BuildEnvironment.STAGE.value)) {
            SeltevexProview.Companion.init(CandidateApplication.Accessor.getInstance(), false, Environment.STAGING);
        }
        else if (Intrinsics.areEqual(current, BuildEnvironment.DEV.value)) {
            SeltevexProview.Companion.init(CandidateApplication.Accessor.getInstance(), false, Environment.DEV);
        }
        // These fields are assigned after the SDK is initialized, so creating them never runs
        // before that call.
        buildSubjectLazy = ViewUtils.lazy(BuildSubjectFactory.INSTANCE);
        environmentSubjectLazy = ViewUtils.lazy(EnvironmentSubjectFactory.INSTANCE);
    }
}
