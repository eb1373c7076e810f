package unnamed;

import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;

import com.seltevex.candidate.utils.exception.SeltevexException;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Joins the job categories and the applied jobs into one dashboard result; a backend error on
 * either fails the whole load with its message, which the dashboard shows in its error state.
 */
public final class DashboardZipper implements BiFunction<ApiResponse<List<JobCategory>>, ApiResponse<List<AssessmentCandidate>>, DashboardData> {
    /**
     * Stateless, so one shared instance serves every load.
     */
    public static final DashboardZipper INSTANCE = new DashboardZipper();

    @Override
    public DashboardData apply(ApiResponse<List<JobCategory>> jobCategories, ApiResponse<List<AssessmentCandidate>> jobApplied) throws Exception {
        // Both responses are checked before any data is used; the first failure found wins.
        for (ApiResponse<?> response : new ApiResponse<?>[]{jobCategories, jobApplied}) {
            if (!response.success) {
                // A failed response with no error object gives a null message.
                throw new SeltevexException.DefaultException(response.error != null ? response.error.getMessage() : null, null);
            }
        }
        return new DashboardData(jobCategories.data, jobApplied.data);
    }
}
