/*
 * Builds a full-screen dialog from a fixed layout with a description, an action button and a
 * cancel button, and routes both buttons to an AlertCallback. Callers set the text and listeners,
 * then show the public dialog field themselves, since nothing here calls show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.android.sdk.proview.R;

public final class PermissionDeniedDialog {

    public Dialog dialog;
    public Context context;

    public PermissionDeniedDialog(Context context) {
        this.context = context;
        // The translucent no-title theme is combined with setCancelable(false), so neither back
        // press nor an outside touch dismisses the dialog; only the cancel button does.
        dialog = new Dialog(this.context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // The layout must be set here because every setter below finds its views inside it with
        // findViewById.
        dialog.setContentView(R.layout.proview_alert_full_screen_info);
    }

    public final void setActionText(String text) {
        Button button = (AppCompatButton) dialog.findViewById(R.id.alert_action_btn);
        button.setText(text);
    }

    public final void setDescription(String description) {
        // API 24 deprecated the one-argument fromHtml, so newer devices pass the legacy mode flag
        // to get the same rendering.
        if (Build.VERSION.SDK_INT >= 24) {
            AppCompatTextView alert_description_tv = (AppCompatTextView) dialog.findViewById(R.id.alert_description_tv);
            alert_description_tv.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
        } else {
            AppCompatTextView alert_description_tv = (AppCompatTextView) dialog.findViewById(R.id.alert_description_tv);
            alert_description_tv.setText(Html.fromHtml(description));
        }

    }

    /**
     * The action button leaves the dialog open and only calls onAction. The cancel button
     * dismisses first, then calls onCancel. Calling this again replaces both listeners.
     */
    public final void setListeners(final AlertCallback callback) {
        ((AppCompatButton) dialog.findViewById(R.id.alert_action_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                callback.onAction();
            }
        });
        ((AppCompatButton) dialog.findViewById(R.id.alertCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionDeniedDialog.this.dialog.dismiss();
                callback.onCancel();
            }
        });

    }

    public interface AlertCallback {
        void onCancel();

        void onAction();
    }
}
