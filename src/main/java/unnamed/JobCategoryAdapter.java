/*
 * RecyclerView adapter that shows one row per JobCategory from the caller's list.
 * onCreateViewHolder inflates the single-item layout into a CategoryViewHolder. onBindViewHolder
 * fills that row's name text and icon, loading the icon from imageUrl through Glide or showing a
 * placeholder, then attaches a click listener carrying the holder and category. Null required
 * arguments end in a NullPointerException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;
import com.seltevex.candidate.reliance.R;

import java.util.List;

public final class JobCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<JobCategory> categories;
    public OnCategoryClickListener listener;

    /**
     * Keeps the caller's list itself, not a copy, so item count and binding follow later changes
     * to it; a null list throws.
     */
    public JobCategoryAdapter(List<JobCategory> listOfJobCategory) {
        if (listOfJobCategory != null) {
            this.categories = listOfJobCategory;
        } else {
            Intrinsics.throwParameterIsNullException("listOfJobCategory");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null) {
            // The cast assumes the holder came from this adapter's onCreateViewHolder; any other
            // holder type throws ClassCastException.
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            // position must be within the list, or get throws IndexOutOfBoundsException.
            JobCategory jobCategory = categories.get(position);
            if (jobCategory != null) {
                String str = jobCategory.name;
                if (str != null) {
                    TextView tvNameJobCategory = (AppCompatTextView) holder.itemView.findViewById(R$id.tvNameJobCategory);
                    Intrinsics.checkExpressionValueIsNotNull(tvNameJobCategory, "view.tvNameJobCategory");
                    tvNameJobCategory.setText(str);
                }
                String str2 = jobCategory.imageUrl;
                // A non-null imageUrl is loaded asynchronously by Glide into the icon view; a null
                // one sets the job_category_place_holder drawable instead.
                if (str2 != null) {
                    RequestManager requests = Glide.with((AppCompatImageView) holder.itemView.findViewById(R$id.ivIconJobCategory));
                    if (requests == null) {
                        throw null;
                    }
                    RequestBuilder<Drawable> request = requests.asDrawable().load(str2);
                    request.into((AppCompatImageView) holder.itemView.findViewById(R$id.ivIconJobCategory));
                } else {
                    ((AppCompatImageView) holder.itemView.findViewById(R$id.ivIconJobCategory)).setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.job_category_place_holder));
                }
                // The listener is replaced on each bind, so a recycled row's click reports the
                // category bound to it last.
                holder.itemView.setOnClickListener(new CategoryClickListener(holder, jobCategory));
                return;
            }
            // Reached only for a null category; throw null after the call ensures execution stops
            // with a NullPointerException even if that call returns.
            Intrinsics.throwParameterIsNullException("jobCategory");
            throw null;
        }
        Intrinsics.throwParameterIsNullException("holder");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // still passed so layout params are resolved.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_job_category_single_item, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026      false\n            )");
            return new CategoryViewHolder(view);
        }
        Intrinsics.throwParameterIsNullException("parent");
        throw null;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Same view passed to super; binding looks up the row's child views through it.
         */
        public View itemView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(JobCategory jobCategory);

    }
}
