/*
 * Each query publishes a loading state, runs the repository call on the IO scheduler and handles
 * its reply on the main thread. The listing search goes through updateState, which keeps the state
 * field in step with the LiveData. The applied-jobs path sets the LiveData directly, so state
 * keeps what the listing search last set. Subscriptions share one CompositeDisposable, which is
 * disposed in onCleared.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the search screen's queries, over the applied jobs or over the listings of one job
 * category, and publishes each step as a SearchState.
 */
public final class SearchViewModel extends AndroidViewModel {
    public final JobListingRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<SearchState> stateLiveData = new MutableLiveData<>();
    /** The last state published. */
    public SearchState state = new SearchState(false, false, false, false, false, null, null);

    /** Publishes state as the screen's current one. */
    public static void updateState(SearchViewModel owner, SearchState state) {
        // state is written first, so an observer that reads it sees the value it is handed;
        // setValue makes this main-thread only.
        owner.state = state;
        owner.stateLiveData.setValue(state);
    }

    public SearchViewModel(Application application, JobListingRepository repository) {
        super(application);
        if (application == null) {
            Intrinsics.throwParameterIsNullException("application");
            throw null;
        }
        if (repository == null) {
            Intrinsics.throwParameterIsNullException("repository");
            throw null;
        }
        this.repository = repository;
    }

    /**
     * Searches the candidate's applied jobs by assessment title.
     */
    public final void searchAppliedJobs(String query, String token) {
        this.stateLiveData.setValue(new SearchState(true, false, false, false, false, null, null));
        // The token comes before the query here, the reverse of the order getJobListings takes.
        this.compositeDisposable.add(this.repository.getAppliedJobs(token, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAppliedJobs, this::onAppliedJobsFailure));
    }

    /**
     * Searches the listings of the job category categoryId by title.
     */
    public final void search(String query, int categoryId, String token) {
        updateState(this, new SearchState(true, false, false, false, false, null, null));
        this.compositeDisposable.add(this.repository.getJobListings(categoryId, query, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchSuccessCallback<>(this), this::onJobListingsFailure));
    }

    private void onAppliedJobs(ApiResponse<List<AssessmentCandidate>> response) {
        // Only the reply's success flag decides. On success the data list is published as is; on
        // failure the list is null and the message comes from the reply's error.
        if (response.success) {
            this.stateLiveData.setValue(new SearchState(false, true, false, false, false, response.data, null));
        } else {
            this.stateLiveData.setValue(new SearchState(false, false, true, false, false, null, ViewUtils.toErrorMessage(response.error)));
        }
    }

    private void onAppliedJobsFailure(Throwable throwable) {
        // Stream errors set the same failure flag as an unsuccessful reply, with a message built
        // from the throwable.
        this.stateLiveData.setValue(new SearchState(false, false, true, false, false, null, ViewUtils.getErrorMessage(throwable, getApplication())));
    }

    private void onJobListingsFailure(Throwable throwable) {
        // Listing-search failures set the fifth flag, not the third one used by the applied-jobs
        // path.
        updateState(this, new SearchState(false, false, false, false, true, null, ViewUtils.getErrorMessage(throwable, getApplication())));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Pending queries are cancelled, so no callback runs after the ViewModel is gone.
        this.compositeDisposable.dispose();
    }
}
