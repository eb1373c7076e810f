/*
 * One listener class serves two click actions chosen by id, and both act on a SearchActivity held
 * as an untyped owner.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.search.SearchActivity;

/** Listener 0 closes the search screen, listener 1 clears the search field. */
public final class ClickListener2 implements View.OnClickListener {
    public final int id;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        int id = this.id;
        if (id != 0) {
            if (id != 1) {
                throw null;
            }
            // The owner must be a SearchActivity; the field is found through its cached-view
            // lookup by R$id.etSearch and cast to AppCompatEditText.
            EditText text = (AppCompatEditText) ((SearchActivity) this.owner).findCachedView(R$id.etSearch);
            text.setText(StringExtensionsKt.toEditable(""));
            return;
        }
        ((SearchActivity) this.owner).supportFinishAfterTransition();
    }

    public ClickListener2(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
