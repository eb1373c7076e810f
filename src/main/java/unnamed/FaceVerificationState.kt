package unnamed

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message

/**
 * What the face-verification screen shows. At most one flag is meant to be set; message carries
 * the toast or failure text.
 */
data class FaceVerificationState(
    val isLoading: Boolean = false,
    val isToastError: Boolean = false,
    val isSuccess: Boolean = false,
    val isFailure: Boolean = false,
    val message: Message? = null
)
