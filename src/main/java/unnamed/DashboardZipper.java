package unnamed;

import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Joins the job categories and the applied jobs into one dashboard result; a failed response
 * gives a null list, which leaves its section as it was.
 */
public final class DashboardZipper implements BiFunction<ApiResponse<List<JobCategory>>, ApiResponse<List<AssessmentCandidate>>, DashboardData> {
    public static final DashboardZipper INSTANCE = new DashboardZipper();

    @Override
    public DashboardData apply(ApiResponse<List<JobCategory>> jobCategories, ApiResponse<List<AssessmentCandidate>> jobApplied) {
        return new DashboardData(jobCategories.data, jobApplied.data);
    }
}
