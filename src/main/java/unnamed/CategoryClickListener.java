/*
 * Click handler for one category row: on a click it finds the holder's current adapter and passes
 * this row's category to the adapter's listener.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;

/**
 * Hands the clicked category to the adapter's listener; without a listener nothing happens.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final JobCategoryAdapter.CategoryViewHolder holder;
    public final JobCategory jobCategory;

    public CategoryClickListener(JobCategoryAdapter.CategoryViewHolder holder, JobCategory jobCategory) {
        this.holder = holder;
        this.jobCategory = jobCategory;
    }

    @Override
    public void onClick(View view) {
        // getBindingAdapter gives null once the holder is no longer bound to an adapter, so the
        // cast can yield null, which the next line checks.
        JobCategoryAdapter adapter = (JobCategoryAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.listener != null) {
            adapter.listener.onCategoryClick(jobCategory);
        }
    }
}
