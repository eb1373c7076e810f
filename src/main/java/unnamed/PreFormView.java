package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

/**
 * The form shown before an assessment section. Once the page has loaded, it is shown.
 */
public interface PreFormView extends WebFormHost {
    void showPreForm();

    void showFailure(Message message);

    void onRetry();

    void onPreFormClosed();

    void onUrlLoaded(String url, Message message);

    @Override
    default void onFormLoaded() {
        // An implementer that overrides onFormLoaded loses this step unless it calls showPreForm
        // itself.
        showPreForm();
    }
}
