/*
 * Debounces search input for SearchActivity. Each text change cancels the pending delayed search
 * and hides the empty-search view. It also refreshes the clear icon, clears and refreshes the
 * suggestion list, and shows history suggestions when the input is empty. afterTextChanged then
 * stores a fresh runnable in activity.pendingSearchRunnable and posts it 350 ms later. As a
 * result, only the last edit in a burst triggers performSearch, and only if the field still holds
 * text.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.search.SearchActivity;

import java.util.List;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    @Override
    public void afterTextChanged(Editable s) {
        SearchActivity searchActivity = this.activity;
        // The runnable reads etSearch again when it runs instead of using s, so it searches the
        // text present at that moment.
        searchActivity.pendingSearchRunnable = new Runnable() {
            @Override
            public final void run() {
                AppCompatEditText searchField = (AppCompatEditText) activity.findCachedView(R$id.etSearch);
                Intrinsics.checkNotNull(searchField, "etSearch");
                // If the field is empty after the delay, no search runs and the history
                // suggestions stay.
                if (String.valueOf(searchField.getText()).length() != 0) {
                    SearchActivity target = activity;
                    AppCompatEditText currentField = (AppCompatEditText) target.findCachedView(R$id.etSearch);
                    Intrinsics.checkNotNull(currentField, "etSearch");
                    target.performSearch(String.valueOf(currentField.getText()));
                }
            }
        };
        Handler handler = searchActivity.handler;
        // Without a handler nothing is posted, although the runnable is still stored on the
        // activity.
        if (handler != null) {
            // For example, typing a letter every 200 ms keeps cancelling the post, and the search
            // fires 350 ms after the last letter.
            handler.postDelayed(this.activity.pendingSearchRunnable, 350L);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence input, int start, int lengthBefore, int lengthAfter) {
        Handler handler = this.activity.handler;
        if (handler != null) {
            // Removes the runnable stored by the previous afterTextChanged; this cancel is what
            // makes the delay a debounce.
            handler.removeCallbacks(this.activity.pendingSearchRunnable);
        }

        View emptySearchView = this.activity.findCachedView(R$id.layoutEmptySearch);
        Intrinsics.checkNotNull(emptySearchView, "layoutEmptySearch");
        ViewUtils.hide(emptySearchView);
        this.activity.updateClearIcon();
        // Clearing is skipped when either the adapter or its item list is null.
        SearchAdapter searchAdapter = this.activity.suggestionAdapter;
        if (searchAdapter != null) {
            List<?> items = searchAdapter.items;
            if (items != null) {
                items.clear();
            }
        }

        RecyclerView.Adapter adapter = this.activity.suggestionAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        boolean isEmpty;
        // Null input and zero-length input both count as empty.
        if (input != null && input.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            SearchActivity searchActivity = this.activity;
            searchActivity.showSuggestions(searchActivity.loadSuggestions(), SearchAdapter.SuggestionType.HISTORY);
        }
    }

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }
}
