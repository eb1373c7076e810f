/*
 * Handles taps on a support contact row: the write-to-us entry opens an in-app web page titled
 * with the contact_support string, and any other entry passes its phone number to the adapter's
 * contact listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.seltevex.candidate.engageapp.feature.webview.WebViewActivity;
import com.seltevex.candidate.reliance.R;

public final class LocaleSupportClickListener implements View.OnClickListener {
    public final SupportContactAdapter.ContactViewHolder holder;
    public final TechSupportContact item;

    public LocaleSupportClickListener(SupportContactAdapter.ContactViewHolder contactViewHolder, TechSupportContact techSupportContact) {
        this.holder = contactViewHolder;
        this.item = techSupportContact;
    }

    @Override
    public final void onClick(View v) {
        // Chosen by comparing the name with the localized write_to_us text, so the name must be
        // built from that string in the same locale.
        if (Intrinsics.areEqual(this.item.name, (Object) this.holder.itemView.getContext().getString(R.string.write_to_us))) {
            // The context and title both come from the row's view, so the web page title is
            // localized the same way as the row.
            Context context = this.holder.itemView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            String string = this.holder.itemView.getContext().getString(R.string.contact_support);
            Intrinsics.checkExpressionValueIsNotNull(string, "view.context.getString(R.string.contact_support)");
            WebViewActivity.start(context, string, "https://helpdesk.example/support/tickets/new", true);
            // Returning here keeps a write-to-us tap from also reaching the contact listener.
            return;
        }
        SupportContactAdapter.ContactListener contactListener = this.holder.adapter.listener;
        // When no listener is registered on the adapter, tapping a phone contact does nothing.
        if (contactListener != null) {
            contactListener.onContactSelected(this.item.phoneNumber);
        }
    }
}
