/*
 * On a click, finds the adapter the holder is bound to now and passes the first element of the
 * build pair to that adapter's listener.
 */
package unnamed;

import android.view.View;

/**
 * Reports the build of the clicked row to the adapter's listener.
 */
public final class LocaleItemClickListener implements View.OnClickListener {
    public final LocaleSelectAdapter.LocaleViewHolder holder;
    public final QuestionAnswerPair<BuildEnvironment, Boolean> build;

    public LocaleItemClickListener(LocaleSelectAdapter.LocaleViewHolder holder, QuestionAnswerPair<BuildEnvironment, Boolean> build) {
        this.holder = holder;
        this.build = build;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens if the holder is no longer bound to an adapter or no listener is set.
        LocaleSelectAdapter adapter = (LocaleSelectAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.listener != null) {
            adapter.listener.onBuildSelected(build.first);
        }
    }
}
