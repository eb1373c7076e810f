/*
 * Handles one request per getJobListing call. A loading state is published at once, the repository
 * call runs on the IO scheduler, and its outcome comes back on the main thread as a success or
 * failure state. currentState and stateLiveData always change together through setState, so each
 * new loading state is copied from what observers last saw. onCleared drops any request still
 * pending.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the job listings of one job category and publishes each step as a JobListState: loading,
 * then success with the list or an error with its message.
 */
public final class JobListViewModel extends AndroidViewModel {
    public final JobListingRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public JobListState currentState = new JobListState();
    public final MutableLiveData<JobListState> stateLiveData = new MutableLiveData<>();

    public JobListViewModel(Application application, JobListingRepository repository) {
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
     * Observers get the read-only LiveData type; only this ViewModel sets values.
     */
    public final LiveData<JobListState> stateLiveData() {
        return this.stateLiveData;
    }

    /**
     * Publishes the state to the observers; callers run on the main thread.
     */
    public final void setState(JobListState state) {
        // Stored first so getJobListing's copy starts from the latest state; setValue throws if
        // called off the main thread.
        this.currentState = state;
        this.stateLiveData.setValue(state);
    }

    /**
     * Requests the listings of the category; the request runs on the IO scheduler and its result
     * is published on the main thread.
     */
    public final void getJobListing(int categoryId, String token) {
        // Loading on, success and failure off; the last message and data are kept (mask 8 | 16).
        setState(JobListState.copy(this.currentState, true, false, false, null, null, 24));
        // null stands where SearchViewModel passes its query. The subscription joins the
        // composite, so clearing the ViewModel cancels it.
        this.compositeDisposable.add(this.repository.getJobListings(categoryId, null, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onJobListings, this::onFailure));
    }

    private void onJobListings(ApiResponse<List<JobListing>> response) {
        // A reply with success false still arrives here; only errors raised by the stream itself
        // go to onFailure.
        if (response.success) {
            // Success replaces the message with a fresh empty one and the data with the new list.
            setState(new JobListState(false, true, false, new Message(), response.data));
        } else {
            // The backend answered with an error: its message is shown.
            setState(new JobListState(false, false, true, ViewUtils.toErrorMessage(response.error), null));
        }
    }

    private void onFailure(Throwable throwable) {
        // Both failure paths set the data to null, so a list from an earlier success is not kept.
        setState(new JobListState(false, false, true, ViewUtils.getErrorMessage(throwable, getApplication()), null));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.compositeDisposable.dispose();
    }
}
