/*
 * Shows one job listing passed in through the launching intent. onCreate reads the parcelled
 * listing and fills in the title. It then renders the description as HTML, or shows a
 * no-description message, and falls back to a toast when no listing arrived. Views are fetched
 * through _$_findCachedViewById, which memoizes findViewById lookups in a lazily built map, so it
 * must run after setContentView. The four header and action views are wired to one shared click
 * handler type whether or not a listing was found.
 */
package com.seltevex.candidate.engageapp.feature.jobdetail;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;
import com.seltevex.candidate.reliance.R;

import java.util.HashMap;

import unnamed.Intrinsics;
import unnamed.JobDetailClickHandler;
import unnamed.StringExtensionsKt;
import unnamed.ViewUtils;

public final class JobDetailActivity extends BaseActivity
{
    /**
     * Listing read from the "IntentJobListing" parcelable extra in onCreate; it stays null when
     * the extra is absent.
     */
    public JobListing jobListing;
    /**
     * Lazily created map from a view id to the view found for it; see _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any cached lookup, otherwise findViewById returns null for
        // every id.
        this.setContentView(R.layout.activity_job_detail);
        // Assigns and tests in one step; a missing extra leads to the toast branch at the end.
        if ((this.jobListing = (JobListing) this.getIntent().getParcelableExtra("IntentJobListing")) != null) {
            final TextView view = (AppCompatTextView) this._$_findCachedViewById(R$id.tvJobTitle);
            Intrinsics.checkExpressionValueIsNotNull(view, "tvJobTitle");
            JobListing listing = this.jobListing;
            String title;
            // A listing without a title shows the localized not-available text instead of an empty
            // label.
            if (listing == null || (title = listing.title) == null) {
                title = this.getString(R.string.title_not_available);
            }
            view.setText(title);
            listing = this.jobListing;
            Spanned spannedFromHtml = null;
            AppCompatTextView noDescriptionView;
            // There are three outcomes: a null description or an empty one both reveal the
            // no-description message, and any non-empty string is rendered into tvJobDescription.
            if ((listing != null ? listing.description : null) != null) {
                listing = this.jobListing;
                String s;
                if (listing != null) {
                    s = listing.description;
                }
                else {
                    s = null;
                }
                // The check above already excluded null here; this branch only raises a
                // NullPointerException.
                if (s == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (s.length() > 0) {
                    final TextView view2 = (AppCompatTextView) this._$_findCachedViewById(R$id.tvJobDescription);
                    Intrinsics.checkExpressionValueIsNotNull(view2, "tvJobDescription");
                    listing = this.jobListing;
                    if (listing != null) {
                        String html = listing.description;
                        if (html != null) {
                            // The description text is converted to styled text by toSpanned before
                            // display; if it were null, the view would get null text.
                            spannedFromHtml = StringExtensionsKt.toSpanned(html);
                        }
                    }
                    view2.setText(spannedFromHtml);
                }
                else {
                    noDescriptionView = (AppCompatTextView) this._$_findCachedViewById(R$id.tvNoJobDescriptionMessage);
                    Intrinsics.checkExpressionValueIsNotNull(noDescriptionView, "tvNoJobDescriptionMessage");
                    ViewUtils.show(noDescriptionView);
                }
            }
            else {
                noDescriptionView = (AppCompatTextView) this._$_findCachedViewById(R$id.tvNoJobDescriptionMessage);
                Intrinsics.checkExpressionValueIsNotNull(noDescriptionView, "tvNoJobDescriptionMessage");
                ViewUtils.show(noDescriptionView);
            }
        }
        else {
            // Without a listing the screen still opens, with its fields unfilled and its buttons
            // wired; the user only gets this toast.
            final String string = this.getString(R.string.no_job_details_message);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.no_job_details_message)");
            ViewUtils.showToast(this, string);
        }
        // The first argument selects which action the shared handler performs.
        ((AppCompatButton) this._$_findCachedViewById(R$id.btnApplyJob)).setOnClickListener(new JobDetailClickHandler(0, this));
        ((AppCompatImageView) this._$_findCachedViewById(R$id.ivCloseIcon)).setOnClickListener(new JobDetailClickHandler(1, this));
        ((AppCompatImageView) this._$_findCachedViewById(R$id.ivJobShare)).setOnClickListener(new JobDetailClickHandler(2, this));
        ((AppCompatImageView) this._$_findCachedViewById(R$id.ivBackImage)).setOnClickListener(new JobDetailClickHandler(3, this));
    }

    /**
     * Returns the view for an id, calling findViewById only on a miss. For example, the first
     * lookup of tvJobTitle searches the hierarchy and stores the result, and later lookups read
     * the map. A null result is stored too, but because get then returns null, that id is searched
     * again next time.
     */
    public View _$_findCachedViewById(final int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View value = (View) this._$_findViewCache.get(i);
        if (value == null) {
            value = this.findViewById(i);
            this._$_findViewCache.put(i, value);
        }
        return value;
    }
}
