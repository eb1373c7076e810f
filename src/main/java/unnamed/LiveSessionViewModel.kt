package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Loads the live session of an access token for the lobby and tells, from its status and times,
 * which state the lobby is in.
 */
class LiveSessionViewModel(
    application: Application,
    private val liveSessionRepository: LiveSessionRepository
) : AndroidViewModel(application) {

    enum class State { COMPLETED, EXPIRED, CANCELLED, STARTS_IN_10_MINUTES, LONG_TIME_TO_JOIN, STARTED }

    val stateLiveData = MutableLiveData<LiveSessionUiState>()

    private val disposables = CompositeDisposable()

    fun loadSession(token: String) {
        // Loading is posted before the request starts, so the lobby has a state at once.
        stateLiveData.value = LiveSessionUiState(isLoading = true)
        disposables.add(
            liveSessionRepository.getLiveSession(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    stateLiveData.value = if (response.success && response.data != null) {
                        // Success needs both the flag and data; a success without data falls to
                        // the error branch.
                        LiveSessionUiState(isSuccess = true, sessionType = SessionType.LIVE_SESSION, data = response.data)
                    } else {
                        // The message text is null when the response carries no error; -1 stands
                        // in as its code.
                        LiveSessionUiState(isError = true, message = Message(response.error?.message, -1))
                    }
                }, { throwable ->
                    stateLiveData.value = LiveSessionUiState(isError = true, message = Message(throwable.localizedMessage, -1))
                })
        )
    }

    /**
     * The lobby state of a session with this [status] running from [startsAt] to [endsAt]
     * (normalized times, see DateUtils.normalize): the backend's completed and cancelled statuses
     * first, then the clock.
     */
    fun state(status: Int, startsAt: String, endsAt: String): State {
        // startsAt and endsAt must have milliseconds and a numeric offset such as +0530; any other
        // form makes parseDateTime throw IllegalArgumentException.
        val format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // Uses the device clock in its default zone, so a wrong device clock shifts every
        // time-based state.
        val now = DateTime.now()
        return when {
            // Status wins over the clock: a cancelled session stays CANCELLED even inside its time
            // window.
            status == STATUS_CANCELLED -> State.CANCELLED
            status == STATUS_COMPLETED -> State.COMPLETED
            // The end is checked before the start, so a session past its end is EXPIRED, never
            // STARTED.
            now.isAfter(format.parseDateTime(endsAt)) -> State.EXPIRED
            // A time equal to the start already counts as started.
            !now.isBefore(format.parseDateTime(startsAt)) -> State.STARTED
            // With a start at 10:00, this state holds from 09:50 until 10:00.
            !now.plusMinutes(10).isBefore(format.parseDateTime(startsAt)) -> State.STARTS_IN_10_MINUTES
            else -> State.LONG_TIME_TO_JOIN
        }
    }

    override fun onCleared() {
        // Disposes pending loads, so a late response can't update stateLiveData after the view
        // model is cleared.
        disposables.clear()
        super.onCleared()
    }

    private companion object {
        // The backend's live-session statuses (1 scheduled and 2 running go by the clock).
        const val STATUS_COMPLETED = 3
        const val STATUS_CANCELLED = 4
    }
}
