package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

/**
 * The job application form screen. Once the page has loaded, the candidate's data is filled in.
 */
public interface WebFormView extends WebFormHost {
    void loadPreFillData();

    void hideProgress();

    void showError(Message message);

    void onStatusMessage(String data, Message message);

    /**
     * Pre-fill runs only after the page has loaded. An override that does not call loadPreFillData
     * leaves the form empty.
     */
    @Override
    default void onFormLoaded() {
        loadPreFillData();
    }
}
