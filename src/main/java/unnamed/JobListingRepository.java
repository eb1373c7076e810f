package unnamed;

import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;

import java.util.List;

import io.reactivex.Single;

/**
 * Loads the jobs portal data; each call returns a Single wrapping an ApiResponse.
 */
public interface JobListingRepository {
    /**
     * Job categories of the given organization.
     */
    Single<ApiResponse<List<JobCategory>>> getJobCategories(int organizationId, String token);

    /**
     * Assessments the candidate applied to; search narrows them down, an empty one takes all.
     */
    Single<ApiResponse<List<AssessmentCandidate>>> getAppliedJobs(String token, String search);

    /**
     * The applied assessment with the given id, as a list of at most one.
     */
    Single<ApiResponse<List<AssessmentCandidate>>> getAppliedJob(long assessmentCandidateId, String token);

    /**
     * Job listings of one job category; a search narrows them to titles containing it, a null one
     * takes all.
     */
    Single<ApiResponse<List<JobListing>>> getJobListings(int categoryId, String search, String token);
}
