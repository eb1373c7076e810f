/*
 * Fetches one applied job on the I/O scheduler and turns the outcome into JobListState values,
 * kept in viewState and posted to viewStateLiveData. Success goes to SectionsConsumer, failure
 * builds an error state inline, and each subscription is held until onCleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads one applied job (an assessment candidate with its sections) for the applied job detail
 * screen and publishes loading, success and error states.
 */
class JobAppliedDetailViewModel(
        application: Application,
        private val jobsRepository: JobListingRepository
) : AndroidViewModel(application) {

    @JvmField
    var viewState = JobListState()

    val viewStateLiveData = MutableLiveData<JobListState>()

    private val disposables = CompositeDisposable()

    fun loadDetails(assessmentCandidateId: Long, authKey: String) {
        // The state is copied from the previous one and posted before subscribing, so observers
        // see it before any result.
        viewState = JobListState.copy(viewState, true, false, false, null, null, 24)
        postState(viewState)
        disposables.add(
                jobsRepository.getAppliedJob(assessmentCandidateId, authKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SectionsConsumer<Any>(this), { throwable ->
                            viewState = JobListState.copy(viewState, false, false, true,
                                    Message(throwable.localizedMessage, -1), null, 18)
                            postState(viewState)
                        })
        )
    }

    fun postState(state: JobListState) {
        // postValue may be called from any thread; LiveData delivers on the main thread, and only
        // the latest of several quick posts reaches observers.
        viewStateLiveData.postValue(state)
    }

    override fun onCleared() {
        // Disposing the pending request here keeps callbacks from changing state once the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }
}
