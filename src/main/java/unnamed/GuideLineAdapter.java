/*
 * Shows each guideline as its own padded text row in a RecyclerView, numbered from 1 by its
 * position. onCreateViewHolder builds each row view in code, with no layout file, and
 * onBindViewHolder fills it with the list entry at the bound position.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists guidelines, one numbered line each.
 */
public final class GuideLineAdapter extends RecyclerView.Adapter<GuideLineAdapter.GuideLineHolder> {
    public final Context context;
    public final List<? extends CharSequence> guideLines;

    public GuideLineAdapter(Context context, List<? extends CharSequence> guideLines) {
        this.context = context;
        this.guideLines = guideLines;
    }

    @Override
    public GuideLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatTextView textView = new AppCompatTextView(context);
        // Converts 8 dp into pixels: at a density of 2.0 the padding is 16 px on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GuideLineHolder(textView);
    }

    @Override
    public void onBindViewHolder(GuideLineHolder holder, int position) {
        // Positions start at 0, so position 2 shows as "3. " followed by the third guideline.
        holder.textView.setText((position + 1) + ". " + guideLines.get(position));
    }

    @Override
    public int getItemCount() {
        return guideLines.size();
    }

    public static final class GuideLineHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView textView;

        public GuideLineHolder(AppCompatTextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
