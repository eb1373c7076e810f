package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.reliance.R;

import java.util.List;

/**
 * The search screen's list: either the kept history or the results of the last query, as told by
 * suggestionType. A tap hands the entry and that type to clickListener.
 */
public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SuggestionViewHolder> {

    public enum SuggestionType {
        HISTORY, REMOTE
    }

    public interface OnSuggestionClickListener {
        void onSuggestionSelected(SuggestionItem suggestion, SuggestionType type);
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public SuggestionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final List<SuggestionItem> items;
    /**
     * Starts in history mode. Rows already bound keep their icon until rebound, so change the mode
     * before notifying.
     */
    public SuggestionType suggestionType = SuggestionType.HISTORY;
    public OnSuggestionClickListener clickListener;

    public SearchAdapter(List<SuggestionItem> items) {
        // Null items fail here, at construction, rather than at the first count or bind.
        if (items == null) {
            Intrinsics.throwParameterIsNull("items");
            throw null;
        }
        // The list is kept, not copied: changes to it show once the caller notifies the adapter.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_suggestion_item, parent, false);
        return new SuggestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        final SuggestionItem suggestion = this.items.get(position);
        ((AppCompatTextView) holder.itemView.findViewById(R$id.tvSearchSuggestion)).setText(suggestion.text);
        // A clock for a kept query, a magnifier for a result.
        ((AppCompatImageView) holder.itemView.findViewById(R$id.ivSearchSuggestionIcon)).setImageResource(
                this.suggestionType == SuggestionType.HISTORY ? android.R.drawable.ic_menu_recent_history : android.R.drawable.ic_menu_search);
        // The listener is replaced on every bind, so a recycled row never hands over the entry it
        // showed before.
        holder.itemView.setOnClickListener(v -> {
            // The type is read at tap time, so it follows the adapter's current mode.
            if (clickListener != null) {
                clickListener.onSuggestionSelected(suggestion, suggestionType);
            }
        });
    }
}
