package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

/**
 * What the pre-form screen shows: progress, an error with retry, the submitted form, the form
 * page to load, or a failed submission; message is the text shown with it.
 */
public final class PreFormViewState {
    public final boolean loading;
    public final boolean error;
    public final boolean submitted;
    public final boolean loadForm;
    public final boolean failure;
    public final Message message;
    /**
     * Untyped; a reader must cast it to whatever the state's producer put in.
     */
    public final Object data;

    /**
     * The flags are independent, and nothing keeps two of them from being true together.
     */
    public PreFormViewState(boolean loading, boolean error, boolean submitted, boolean loadForm, boolean failure, Message message, Object data) {
        this.loading = loading;
        this.error = error;
        this.submitted = submitted;
        this.loadForm = loadForm;
        this.failure = failure;
        this.message = message;
        this.data = data;
    }

    /**
     * Bits set in mask give the matching argument its default (false or null): 1 loading,
     * 2 error, 4 submitted, 8 loadForm, 16 failure, 32 message, 64 data.
     */
    public PreFormViewState(boolean loading, boolean error, boolean submitted, boolean loadForm, boolean failure, Message message, Object data, int mask) {
        // Example: mask 33 (1 + 32) gives loading false and message null whatever was passed, and
        // the rest keep their arguments.
        this((mask & 1) == 0 && loading, (mask & 2) == 0 && error, (mask & 4) == 0 && submitted,
                (mask & 8) == 0 && loadForm, (mask & 16) == 0 && failure,
                (mask & 32) != 0 ? null : message, (mask & 64) != 0 ? null : data);
    }
}
