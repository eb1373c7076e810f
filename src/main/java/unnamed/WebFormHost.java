package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.form.FormData;
import com.seltevex.candidate.datasouce.remote.models.forms.UploadFile;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import java.util.ArrayList;

/**
 * A screen that hosts a web form page: FormWebViewClient and FormJsInterface report the page to it.
 */
public interface WebFormHost {
    /**
     * Gets the page's files to upload and its form fields, as two separate lists.
     */
    void submitForm(ArrayList<UploadFile> uploadFiles, ArrayList<FormData> formData);

    /**
     * Shows progress with the given message.
     */
    void showProgress(Message message);

    /** The form page has finished loading. */
    void onFormLoaded();
}
