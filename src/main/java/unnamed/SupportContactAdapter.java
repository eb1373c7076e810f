/*
 * Binds a list of TechSupportContact rows to inflated item views in a RecyclerView and forwards
 * taps to a ContactListener. The list and the listener are held as given, with no copy, and the
 * list's size is the item count. When a row is bound, its name is compared with the write_to_us
 * string from resources. A match shows only the tvWriteToUs text and hides callGroup. Any other
 * row shows callGroup, fills tvName and tvPhoneNumber, and hides tvWriteToUs. The icon resource is
 * set only when the contact has one. Each bind attaches a fresh LocaleSupportClickListener built
 * from the holder and the contact at that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.reliance.R;

import java.util.List;

public final class SupportContactAdapter extends RecyclerView.Adapter {
    /**
     * Callback for a chosen contact; an adapter instance holds one, passed in at construction.
     */
    public interface ContactListener {
        void onContactSelected(String techSupport);
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        /** The adapter the holder belongs to, whose listener its clicks go to. */
        public final SupportContactAdapter adapter = SupportContactAdapter.this;

        /**
         * Keeps its own itemView reference, which onBindViewHolder uses for every view lookup.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Read on every bind and count, so a change to this list shows up only after the RecyclerView
     * rebinds.
     */
    public List<TechSupportContact> contacts;
    public ContactListener listener;


    public SupportContactAdapter(List<TechSupportContact> contacts, ContactListener listener) {
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder passes the cast, which lets the check below report it by name.
        ContactViewHolder cHolder = (ContactViewHolder) holder;
        if (cHolder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
        }
        TechSupportContact techSupport = contacts.get(position);
        if (techSupport == null) {
            Intrinsics.throwParameterIsNullException("techSupport");
            throw null;
        }
        String writeToUs = cHolder.itemView.getContext().getString(R.string.write_to_us);
        // Chooses the layout variant. The name must equal the localized write_to_us text, so a
        // change of language or of the resource changes which rows take this branch.
        if( Intrinsics.areEqual(techSupport.name, writeToUs)) {
            Group group = cHolder.itemView.findViewById(R.id.callGroup);
            Intrinsics.checkExpressionValueIsNotNull(group, "view.callGroup");
            // Both branches toggle callGroup and tvWriteToUs. A recycled view can come from either
            // variant, so each bind must set both.
            ViewUtils.hide(group);

            AppCompatTextView compatTextView = cHolder.itemView.findViewById(R.id.tvWriteToUs);
            Intrinsics.checkExpressionValueIsNotNull(compatTextView, "view.tvWriteToUs");
            ViewUtils.show(compatTextView);

            TextView view = cHolder.itemView.findViewById(R.id.tvWriteToUs);
            Intrinsics.checkExpressionValueIsNotNull(view, "view.tvWriteToUs");
            view.setText(techSupport.name);
        } else {
            Group group = cHolder.itemView.findViewById(R.id.callGroup);
            Intrinsics.checkExpressionValueIsNotNull(group, "view.callGroup");
            ViewUtils.show(group);

            AppCompatTextView textView = cHolder.itemView.findViewById(R.id.tvWriteToUs);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvWriteToUs");
            ViewUtils.hide(textView);

            TextView view = cHolder.itemView.findViewById(R.id.tvName);
            Intrinsics.checkExpressionValueIsNotNull(view, "view.tvName");
            view.setText(techSupport.name);
            view = cHolder.itemView.findViewById(R.id.tvPhoneNumber);
            Intrinsics.checkExpressionValueIsNotNull(view, "view.tvPhoneNumber");
            view.setText(techSupport.phoneNumber);
        }

        Number icon = techSupport.icon;
        // With no icon the image view is left as it is; for example, a view recycled from a row
        // with an icon still shows that icon.
        if (icon != null) {
            AppCompatImageView imageView = cHolder.itemView.findViewById(R.id.ivSupportIcon);
            imageView.setImageResource(icon.intValue());
        }
        // A new listener on every bind replaces the previous one, so taps report the contact now
        // shown.
        cHolder.itemView.setOnClickListener(new LocaleSupportClickListener(cHolder, techSupport));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
            throw null;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_contact_support_item_phone,
            parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026      false\n            )");
        return new ContactViewHolder(inflate);
    }
}
