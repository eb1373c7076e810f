/*
 * Shows a full-screen translucent dialog built from a fixed layout, with setters for an HTML
 * description, the action button text and a callback. The action button reports confirm and leaves
 * the dialog open, while the cancel button dismisses the dialog first and then reports cancel. The
 * constructor sets the content view, so the setters can find their views by id.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.reliance.R;

public final class FullScreenDialog {

    public Context context;
    public Dialog dialog;

    public FullScreenDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(this.context, android.R.style.Theme_Translucent_NoTitleBar);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches don't close it; the cancel button is the path here that
        // dismisses it.
        this.dialog.setCancelable(false);
        dialog.setContentView(R.layout.alert_full_screen_info);
    }

    public final void setDescription(String description) {
        // API 24 and later use the flag overload of Html.fromHtml; older releases use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            ((AppCompatTextView) dialog.findViewById(R$id.alert_description_tv)).setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
        else
            ((AppCompatTextView) dialog.findViewById(R$id.alert_description_tv)).setText(Html.fromHtml(description));

    }

    public final void setActionText(String action) {
        ((AppCompatButton) dialog.findViewById(R$id.alert_action_btn)).setText(action);
    }

    /**
     * Each call replaces the listeners on both buttons.
     */
    public final void setListener(FullScreenDialogCallback callback) {
        ((AppCompatButton) dialog.findViewById(R$id.alert_action_btn))
                .setOnClickListener(new ActionClickListener(callback));
        ((AppCompatButton) dialog.findViewById(R$id.alertCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FullScreenDialog.this.dialog.dismiss();
                callback.onCancel();

            }

        });
    }

    public interface FullScreenDialogCallback {
        public void onConfirm();

        public void onCancel();
    }
}
