package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Fills a field of the form page: the first element named name gets value.
 */
public final class FormFill {
    private FormFill() {
    }

    public static void fill(WebView webView, String name, String value) {
        // A null name or value leaves the page untouched.
        if (name == null || value == null) {
            return;
        }
        // JSONObject.quote escapes both strings, so quotes in a name or value cannot end the
        // script string.
        webView.loadUrl("javascript:(function(){var f=document.getElementsByName(" + JSONObject.quote(name)
                + ")[0];if(f){f.value=" + JSONObject.quote(value) + ";}})()");
    }
}
