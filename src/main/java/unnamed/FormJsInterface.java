package unnamed;

import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.seltevex.candidate.datasouce.remote.models.core.form.FormData;
import com.seltevex.candidate.datasouce.remote.models.forms.UploadFile;

import java.util.ArrayList;

/**
 * The bridge the form page reaches as window.AndroidForms: it hands the filled-in form (answers and
 * attached files, each as a JSON array) to the host to submit.
 */
public final class FormJsInterface {
    public final WebFormHost host;

    public FormJsInterface(WebFormHost host) {
        this.host = host;
    }

    /**
     * WebView calls this on a background thread of its own, not the main thread.
     */
    @JavascriptInterface
    public void submitForm(String formData, String uploadFiles) {
        // A null formData parses to null and is sent as an empty list; malformed JSON throws
        // JsonSyntaxException back into the page call.
        ArrayList<FormData> data = GsonHolder.getGson().fromJson(formData, new TypeToken<ArrayList<FormData>>() {}.getType());
        ArrayList<UploadFile> files = uploadFiles != null
                ? GsonHolder.getGson().<ArrayList<UploadFile>>fromJson(uploadFiles, new TypeToken<ArrayList<UploadFile>>() {}.getType())
                : null;
        // files stay null when the page passed none.
        host.submitForm(files, data != null ? data : new ArrayList<>());
    }
}
