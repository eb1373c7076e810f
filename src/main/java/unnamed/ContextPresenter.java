package unnamed;

import android.content.Context;

/**
 * Presents the app context together with the event storage and scheduler settings.
 */
public final class ContextPresenter {
    public final Context context;
    public final EventStorage eventStorage;
    public final SchedulerSettings settings;

    /**
     * Stores the references only; nothing is read or copied here.
     */
    public ContextPresenter(Context context, EventStorage eventStorage, SchedulerSettings settings) {
        this.context = context;
        this.eventStorage = eventStorage;
        this.settings = settings;
    }
}
