/*
 * Each method builds an EngageApi call from a fixed first string, the query values and "Bearer " +
 * token. It then wraps the call in a CallResponseSource, and Single.create turns that source into
 * the Single returned.
 */
package unnamed;

import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;

import java.util.List;

import io.reactivex.Single;

/**
 * Reads the jobs portal data from the engage API; token is the bare access token.
 */
public final class JobListingRepositoryImpl implements JobListingRepository {
    /**
     * The one API instance behind all four calls.
     */
    public final EngageApi api;

    public JobListingRepositoryImpl(EngageApi api) {
        this.api = api;
    }

    @Override
    public Single<ApiResponse<List<JobCategory>>> getJobCategories(int organizationId, String token) {
        // The prefix is added here, so a token that already carries "Bearer " would be sent with
        // the prefix twice.
        return Single.create(new CallResponseSource<>(api.getJobCategories("menu-card", organizationId, "Bearer " + token)));
    }

    @Override
    public Single<ApiResponse<List<AssessmentCandidate>>> getAppliedJobs(String token, String search) {
        // The search string is passed as given, so the API decides how an empty string filters.
        return Single.create(new CallResponseSource<>(api.getAssessmentCandidates("assessment-candidate", "Bearer " + token, search)));
    }

    @Override
    public Single<ApiResponse<List<AssessmentCandidate>>> getAppliedJob(long assessmentCandidateId, String token) {
        // The id is passed as a long, and the answer is still a list, like getAppliedJobs.
        return Single.create(new CallResponseSource<>(api.getAssessmentCandidatesById("assessment-candidate", assessmentCandidateId, "Bearer " + token)));
    }

    @Override
    public Single<ApiResponse<List<JobListing>>> getJobListings(int categoryId, String search, String token) {
        // Retrofit leaves a null search out of the query.
        return Single.create(new CallResponseSource<>(api.getJobListings("assessment", search, categoryId, "Bearer " + token)));
    }
}
