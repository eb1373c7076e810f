package unnamed;

import com.seltevex.android.sdk.proview.SeltevexProview;
import com.seltevex.android.sdk.proview.config.Environment;
import com.seltevex.candidate.engageapp.CandidateApplication;

import io.reactivex.functions.Consumer;

/**
 * Initializes the Proview SDK again for the environment of a newly selected build.
 */
public final class EnvironmentConsumer implements Consumer<Environment> {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final EnvironmentConsumer INSTANCE = new EnvironmentConsumer();

    @Override
    public void accept(Environment environment) {
        // Each emitted environment runs init again, with the application instance as its context.
        SeltevexProview.Companion.init(CandidateApplication.Accessors.getInstance(), false, environment);
    }
}
