package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

/**
 * One step of the job application form: progress with its message, the candidate's pre-fill data
 * loaded (data is the Candidate), the form submitted (data is the WebFormSubmit whose authKey is
 * the access code to verify), progress done, or an error with its message.
 */
public final class WebFormEvent {
    /**
     * The five flags are separate fields, and nothing here keeps more than one of them from being
     * set.
     */
    public final boolean showProgress;
    public final boolean prefillLoaded;
    public final boolean submitForm;
    public final boolean hideProgress;
    public final boolean showError;
    public final Message message;
    /**
     * Typed Object. Readers must cast it according to which flag is set: a Candidate for
     * prefillLoaded, a WebFormSubmit for submitForm.
     */
    public final Object data;

    public WebFormEvent(boolean showProgress, boolean prefillLoaded, boolean submitForm, boolean hideProgress, boolean showError, Message message, Object data) {
        this.showProgress = showProgress;
        this.prefillLoaded = prefillLoaded;
        this.submitForm = submitForm;
        this.hideProgress = hideProgress;
        this.showError = showError;
        this.message = message;
        this.data = data;
    }
}
