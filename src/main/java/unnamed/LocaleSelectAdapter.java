/*
 * Lists every BuildEnvironment in a RecyclerView and marks the one whose buildType matches the
 * selected build. The constructor builds one pair per environment; onBindViewHolder reads the pair
 * for a row to set its label and show or hide the selected indicator. It then attaches a
 * LocaleItemClickListener that holds that row's holder and pair. The item count equals the number
 * of environments.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.reliance.R;

import java.util.ArrayList;
import java.util.List;

public final class LocaleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnLocaleClickListener listener;
    public final List<QuestionAnswerPair<BuildEnvironment, Boolean>> selections;

    /**
     * A null selectedBuild ends construction with an exception before any field is set.
     */
    public LocaleSelectAdapter(String selectedBuild, OnLocaleClickListener listener) {
        if (selectedBuild == null) {
            Intrinsics.throwParameterIsNullException("selectedBuild");
            throw null;
        }
        this.listener = listener;
        this.selections = new ArrayList();
        // Rows follow the order of BuildEnvironment.values(); if no buildType matches, no row is
        // marked, and if several match, all of them are.
        for (BuildEnvironment build : BuildEnvironment.values()) {
            this.selections.add(new QuestionAnswerPair(build, Boolean.valueOf(Intrinsics.areEqual(build.buildType, selectedBuild))));
        }
    }

    public int getItemCount() {
        return this.selections.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LocaleViewHolder localeViewHolder = (LocaleViewHolder) viewHolder;
        if (localeViewHolder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
        }
        QuestionAnswerPair<BuildEnvironment, Boolean> questionAnswerPair = this.selections.get(i);
        if (questionAnswerPair == null) {
            Intrinsics.throwParameterIsNullException("builds");
            throw null;
        }
        TextView textView = (TextView) localeViewHolder.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.txtLocale);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.txtLocale");
        textView.setText(questionAnswerPair.first.buildType);
        // The indicator lookup is null-checked, so a layout without imgIndicatorSelected still
        // gets its label bound.
        AppCompatImageView appCompatImageView = (AppCompatImageView) localeViewHolder.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.imgIndicatorSelected);
        if (appCompatImageView != null) {
            if (questionAnswerPair.second.booleanValue()) {
                ViewUtils.show(appCompatImageView);
            } else {
                ViewUtils.hide(appCompatImageView);
            }
        }
        // A fresh listener is set on each bind so that a recycled view does not keep the previous
        // row's pair.
        localeViewHolder.itemView.setOnClickListener(new LocaleItemClickListener(localeViewHolder, questionAnswerPair));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            Intrinsics.throwParameterIsNullException("parent");
            throw null;
        }
        Context context = viewGroup.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
        // Each row is inflated from listitem_select_locale into the parent.
        return new LocaleViewHolder(ViewUtils.inflate(context, R.layout.listitem_select_locale, viewGroup));
    }

    public interface OnLocaleClickListener {
        void onBuildSelected(BuildEnvironment buildEnvironment);
    }

    public final class LocaleViewHolder extends RecyclerView.ViewHolder {
        public LocaleViewHolder(View view) {
            super(view);
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(com.seltevex.candidate.engageapp.R.id.imgLocaleFlag);
            Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "itemView.imgLocaleFlag");
            // 4 is View.INVISIBLE, so the flag image keeps its space in the layout but shows
            // nothing.
            appCompatImageView.setVisibility(4);
        }
    }
}
