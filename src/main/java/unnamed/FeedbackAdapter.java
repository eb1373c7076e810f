package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.reliance.R;

import java.util.List;

/**
 * The feedback points as a list of check boxes; ticking one marks its item selected.
 */
public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.PointHolder> {
    /**
     * Held by reference: ticking a box changes the caller's FeedbackItem objects, which is how the
     * selection is read back.
     */
    public List<FeedbackItem> items;

    public FeedbackAdapter(List<FeedbackItem> items) {
        this.items = items;
    }

    public static final class PointHolder extends RecyclerView.ViewHolder {
        public final AppCompatCheckBox checkBox;

        public PointHolder(View view) {
            super(view);
            // The row layout must hold cbFeedbackPoint as an AppCompatCheckBox, or this cast
            // fails.
            this.checkBox = (AppCompatCheckBox) view.findViewById(R.id.cbFeedbackPoint);
        }
    }

    @Override
    public PointHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new PointHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_point, parent, false));
    }

    @Override
    public void onBindViewHolder(PointHolder holder, int position) {
        final FeedbackItem item = this.items.get(position);
        // The old listener is removed first, so setting the state of a reused view does not
        // change the item it showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.title);
        holder.checkBox.setChecked(item.selected);
        // The new listener captures this row's item, so a tick updates exactly the item now shown.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.selected = isChecked;
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
