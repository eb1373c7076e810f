package unnamed

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message

/**
 * What the live-session lobby shows: loading, a loaded result ([data] of [sessionType]) or an
 * error with its [message].
 */
data class LiveSessionUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val sessionType: SessionType? = null,
    val data: Any? = null,
    val message: Message? = null
)
