package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the proctoring camera fragment on first use: face detection on, audio bar off, default
 * configuration, segments of at most TimerController.SEGMENT_MILLIS.
 */
public final class CameraFragmentInitializer extends Lambda<CameraWizardFragment> implements Function0<CameraWizardFragment> {
    /**
     * One shared instance; each invoke still builds a new fragment.
     */
    public static final CameraFragmentInitializer INSTANCE = new CameraFragmentInitializer();

    public CameraFragmentInitializer() {
        // Arity 0, matching Function0's invoke with no arguments.
        super(0);
    }

    @Override
    public CameraWizardFragment invoke() {
        // The arguments are positional, so their order must match newInstance.
        return CameraWizardFragment.Companion.newInstance(true, false, CameraWizardConfig.DEFAULT, TimerController.SEGMENT_MILLIS);
    }
}
