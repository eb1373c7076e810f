/*
 * Fills one row per assessment-section candidate: the section title, a description and icon looked
 * up from the section type through CoreUtils.getSectionTypeDetails, an upper-cased status label
 * and colour chosen from the status sort key, and a divider. onCreateViewHolder inflates the
 * single-item layout, and onBindViewHolder finds each child view by id on every bind. Missing
 * sections, types, details or statuses fall back to resource strings rather than failing. The
 * divider is hidden only on the row at the last position of the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.datasouce.remote.models.status.Status;
import com.seltevex.candidate.engageapp.utils.CoreUtils;
import com.seltevex.candidate.reliance.R;
import com.seltevex.android.sdk.proview.utils.customeview.generic.DividerView;

import java.util.List;
import java.util.Locale;

public final class AssessmentSectionAdapter extends RecyclerView.Adapter<AssessmentSectionAdapter.SectionViewHolder> {
    /**
     * Kept by reference as passed in; getItemCount and the last-row divider check both read its
     * size at the time of the call.
     */
    public final List<AssessmentSectionCandidate> candidates;

    public AssessmentSectionAdapter(List<AssessmentSectionCandidate> list) {
        this.candidates = list;
    }

    /**
     * Holds only the inflated row root; no child views are cached, so every bind looks them up by
     * id.
     */
    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public SectionViewHolder(View view) {
            super(view);
            this.itemView = view;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.candidates.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SectionViewHolder sectionViewHolder, int i) {
        String str;
        String str2;
        String str3;
        Number num;
        SectionViewHolder sectionViewHolder2 = sectionViewHolder;
        AssessmentSectionCandidate assessmentSectionCandidate = this.candidates.get(i);
        // The title falls back to the title_not_available string when either the section or its
        // title is null.
        AppCompatTextView appCompatTextView = (AppCompatTextView) sectionViewHolder2.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.tvSectionName);
        AssessmentSection assessmentSection = assessmentSectionCandidate.assessmentSection;
        if (assessmentSection == null || (str = assessmentSection.title) == null) {
            str = sectionViewHolder2.itemView.getContext().getString(R.string.title_not_available);
        }
        appCompatTextView.setText(str);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) sectionViewHolder2.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.tvSectionDescription);
        AssessmentSection assessmentSection2 = assessmentSectionCandidate.assessmentSection;
        // A description needs a section type whose details from CoreUtils carry a description; a
        // null at any of those three steps gives description_not_available.
        if (assessmentSection2 == null || (num = assessmentSection2.sectionType) == null) {
            str2 = sectionViewHolder2.itemView.getContext().getString(R.string.description_not_available);
        } else {
            SectionType sectionTypeDetails = CoreUtils.INSTANCE.getSectionTypeDetails(num.intValue());
            SectionType.SectionTypeAttributes details;
            if (sectionTypeDetails == null || (details = sectionTypeDetails.details) == null || (str3 = details.description) == null) {
                str3 = sectionViewHolder2.itemView.getContext().getString(R.string.description_not_available);
            }
            str2 = str3;
        }
        appCompatTextView2.setText(str2);
        AssessmentSection assessmentSection3 = assessmentSectionCandidate.assessmentSection;
        // The icon is set only when the section type resolves to a non-null activeIcon; in every
        // other case this method leaves the image view as it is.
        if (assessmentSection3 != null) {
            Number num2 = assessmentSection3.sectionType;
            if (num2 != null) {
                int intValue = num2.intValue();
                SectionType sectionTypeDetails2 = CoreUtils.INSTANCE.getSectionTypeDetails(intValue);
                AppCompatImageView appCompatImageView = (AppCompatImageView) sectionViewHolder2.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.ic_icon_section);
                Context context = sectionViewHolder2.itemView.getContext();
                Integer activeIcon = null;
                if (sectionTypeDetails2 != null && sectionTypeDetails2.details != null) {
                    activeIcon = sectionTypeDetails2.details.activeIcon;
                }
                if (activeIcon != null) {
                    appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, activeIcon));
                }
            }
        }
        // Default label; sort key 20 has an empty case, so it keeps "Invited".
        String str5 = "Invited";
        Status status = assessmentSectionCandidate.status;
        Number sortKey;
        if (status != null && (sortKey = status.sortKey) != null) {
            int intValue = sortKey.intValue();
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) sectionViewHolder2.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.tvSectionStatus);
            // Maps the sort key to a label: for example, 60 gives "Pending Result", both 50 and 80
            // give "Completed", and a code with no case, such as 40, gives "Status not available".
            switch (intValue) {
                case 20:
                    break;
                case 30:
                    str5 = "Pending";
                    break;
                case 50:
                    str5 = "Completed";
                    break;
                case 60:
                    str5 = "Pending Result";
                    break;
                case 70:
                    str5 = "Cleared";
                    break;
                case 80:
                    str5 = "Completed";
                    break;
                case 90:
                    str5 = "Not Selected";
                    break;
                default:
                    str5 = "Status not available";
                    break;
            }
            // Upper-casing with a fixed English locale keeps the label the same on devices whose
            // default locale has different letter-case rules, such as Turkish.
            Locale locale = Locale.ENGLISH;
            String upperCase = str5.toUpperCase(locale);
            appCompatTextView3.setText(upperCase);
            // Status colour; codes without their own colour keep the "completed" one
            int colorRes = R.color.status_completed;
            // Colour is chosen by a second switch on the same key, so label and colour are decided
            // separately: 80 reads COMPLETED but is coloured status_hold, while 50 reads COMPLETED
            // in status_completed.
            switch (intValue) {
                case 20:
                    colorRes = R.color.colorLightGrey20;
                    break;
                case 30:
                    colorRes = R.color.status_inprogress;
                    break;
                case 60:
                    colorRes = R.color.status_evaluated;
                    break;
                case 70:
                    colorRes = R.color.status_selected;
                    break;
                case 80:
                    colorRes = R.color.status_hold;
                    break;
                case 90:
                    colorRes = R.color.status_rejected;
                    break;
                default:
                    break;
            }
            ((AppCompatTextView) sectionViewHolder2.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.tvSectionStatus)).setTextColor(ContextCompat.getColor(sectionViewHolder2.itemView.getContext(), colorRes));
        } else {
            // Without a status, the label depends only on whether a section type exists: INVITED
            // if it does, otherwise the upper-cased status_not_available string; the text colour
            // is not set on this path.
            AssessmentSection assessmentSection4 = assessmentSectionCandidate.assessmentSection;
            if ((assessmentSection4 != null ? assessmentSection4.sectionType : null) != null) {
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) sectionViewHolder2.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.tvSectionStatus);
                Locale locale2 = Locale.ENGLISH;
                String upperCase2 = "Invited".toUpperCase(locale2);
                appCompatTextView4.setText(upperCase2);
            } else {
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) sectionViewHolder2.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.tvSectionStatus);
                Context context2 = sectionViewHolder2.itemView.getContext();
                Locale locale3 = Locale.ENGLISH;
                String string = context2.getString(R.string.status_not_available);
                String upperCase3 = string.toUpperCase(locale3);
                appCompatTextView5.setText(upperCase3);
            }
        }
        // The divider is hidden on the final position and shown explicitly on all others, so a
        // recycled row that was once last gets its divider back; for a list of 3, only position 2
        // hides it.
        if (i == this.candidates.size() - 1) {
            DividerView dividerView = (DividerView) sectionViewHolder2.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.dividerView);
            ViewUtils.hide(dividerView);
            return;
        }
        DividerView dividerView2 = (DividerView) sectionViewHolder2.itemView.findViewById(com.seltevex.candidate.engageapp.R.id.dividerView);
        ViewUtils.show(dividerView2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's params be applied.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_job_applied_assessment_section_single_item, viewGroup, false);
        return new SectionViewHolder(inflate);
    }
}
