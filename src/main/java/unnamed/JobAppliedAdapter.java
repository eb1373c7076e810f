/*
 * Binds each AssessmentCandidate to a job-applied row. The row gets the assessment title, a status
 * label and a status colour, both chosen from the status sortKey, and the invitedAt value
 * formatted into an applied-on line plus separate day and month badges. Clicking the row runs
 * OnJobAppliedClick, which receives the holder and that candidate. The adapter holds the caller's
 * list itself rather than a copy, so getItemCount and onBindViewHolder always read the current
 * contents of that list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.datasouce.remote.models.status.Status;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.data.model.core.Assessment;
import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.reliance.R;

import java.util.List;
import java.util.Locale;

public final class JobAppliedAdapter extends RecyclerView.Adapter {
    public final List<AssessmentCandidate> candidates;
    public ItemClickListener itemClickListener;

    public JobAppliedAdapter(List<AssessmentCandidate> listOfAC) {
        this.candidates = listOfAC;
    }

    @Override
    public int getItemCount() {
        return candidates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        AssessmentCandidate assessmentCandidate = this.candidates.get(position);
        View view = itemHolder.itemView;
        TextView textView = (AppCompatTextView) view.findViewById(R$id.tvJobAppliedTitle);
        Assessment assessment = assessmentCandidate.assessment;
        String str = assessment != null ? assessment.title : null;
        // A missing assessment and an assessment with a null title both fall back to the
        // title_not_available string resource.
        if (str == null) {
            View view2 = itemHolder.itemView;
            str = view2.getContext().getString(R.string.title_not_available);
        }
        textView.setText(str);
        View view3 = itemHolder.itemView;
        TextView textView2 = (AppCompatTextView) view3.findViewById(R$id.tvJobAppliedStatus);
        Status status = assessmentCandidate.status;
        Integer num = status != null ? status.sortKey : null;
        // sortKey maps 20 to Invited, 30 to Pending, 50 to Completed, 60 to Evaluated, 70 to
        // Selected, 80 to Completed and 90 to Not Selected; a null status, a null sortKey or any
        // other value keeps this default.
        String str2 = "Status not available";
        if (num != null) {
            num.intValue();
            str2 = "Invited";
            if (!(num.intValue() == 20)) {
                if (num.intValue() != 30) {
                    str2 = "Completed";
                    if (!(num.intValue() == 50)) {
                        str2 = "Evaluated";
                        if (!(num.intValue() == 60)) {
                            str2 = "Selected";
                            if (!(num.intValue() == 70)) {
                                str2 = "Completed";
                                if (!(num.intValue() == 80)) {
                                    str2 = "Not Selected";
                                    if (!(num.intValue() == 90)) {
                                        str2 = "Status not available";
                                    }
                                }
                            }
                        }
                    }
                } else {
                    str2 = "Pending";
                }
            }
        }
        // Locale.ENGLISH keeps the uppercase form the same on every device; under a Turkish
        // locale, for example, "i" would otherwise become a dotted capital.
        Locale locale = Locale.ENGLISH;
        String upperCase = str2.toUpperCase(locale);
        textView2.setText(upperCase);
        View view4 = itemHolder.itemView;
        TextView textView3 = (AppCompatTextView) view4.findViewById(R$id.tvJobAppliedStatus);
        View view5 = itemHolder.itemView;
        Context context = view5.getContext();
        Status status2 = assessmentCandidate.status;
        Integer num2 = status2 != null ? status2.sortKey : null;
        // The colour is chosen from the same sortKey values: 20 colorLightGrey20, 30
        // status_inprogress, 50 status_completed, 60 colorSecondary, 70 status_selected, 80
        // status_hold, 90 status_rejected; null or unlisted keys end on status_completed.
        int i = R.color.status_completed;
        if (num2 != null) {
            num2.intValue();
            i = R.color.colorLightGrey20;
            if (!(num2.intValue() == 20)) {
                i = R.color.status_inprogress;
                if (!(num2.intValue() == 30)) {
                    i = R.color.status_completed;
                    if (!(num2.intValue() == 50)) {
                        i = R.color.colorSecondary;
                        if (!(num2.intValue() == 60)) {
                            i = R.color.status_selected;
                            if (!(num2.intValue() == 70)) {
                                int intValue = num2.intValue();
                                i = R.color.status_hold;
                                if (!(intValue == 80)) {
                                    int intValue2 = num2.intValue();
                                    i = R.color.status_rejected;
                                    if (!(intValue2 == 90)) {
                                        i = R.color.status_completed;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        textView3.setTextColor(ContextCompat.getColor(context, i));
        DateUtils dateUtils = DateUtils.INSTANCE;
        String str3 = assessmentCandidate.invitedAt;
        // A candidate without invitedAt throws here, so binding that row fails instead of showing
        // an empty date.
        if (str3 == null) {
            throw new NullPointerException();
        }
        String format = DateUtils.formatDate(str3);
        View view6 = itemHolder.itemView;
        TextView textView4 = (AppCompatTextView) view6.findViewById(R$id.tvJobAppliedDate);
        View view7 = itemHolder.itemView;
        Context context2 = view7.getContext();
        String string = context2.getString(R.string.applied_on);
        textView4.setText(StringExtensionsKt.joinWithSpace(string, format));
        View view8 = itemHolder.itemView;
        View findViewById = view8.findViewById(R$id.layoutDateMonth);
        TextView textView5 = (AppCompatTextView) findViewById.findViewById(R$id.tvDayOfMonth);
        // The day badge takes characters 0–1 and the month badge takes characters 3–5 of the
        // formatted date, so formatDate must return at least six characters with the day and month
        // at those positions.
        String substring = format.substring(0, 2);
        textView5.setText(substring);
        View view9 = itemHolder.itemView;
        View findViewById2 = view9.findViewById(R$id.layoutDateMonth);
        TextView textView6 = (AppCompatTextView) findViewById2.findViewById(R$id.tvMonth);
        String substring2 = format.substring(3, 6);
        Locale locale2 = Locale.ENGLISH;
        String upperCase2 = substring2.toUpperCase(locale2);
        textView6.setText(upperCase2);
        View view10 = itemHolder.itemView;
        // A new listener is set on every bind, so a recycled row always reports the candidate it
        // currently shows.
        view10.setOnClickListener(new OnJobAppliedClick(itemHolder, assessmentCandidate));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_job_applied_single_item, parent, false);
        return new ItemViewHolder(inflate);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public ItemViewHolder(View v) {
            super(v);
            itemView = v;
        }
    }

    public interface ItemClickListener {
        void onItemClick(AssessmentCandidate candidate);
    }
}
