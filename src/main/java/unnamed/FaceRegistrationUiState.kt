package unnamed

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message

/**
 * What the face-enrollment screen shows. errorCount counts the rejected enrollments so far;
 * message carries the toast or rejection text.
 */
data class FaceRegistrationUiState(
    val loading: Boolean = false,
    val showMessage: Boolean = false,
    val success: Boolean = false,
    val enrollmentError: Boolean = false,
    val errorCount: Int = 0,
    val message: Message? = null
)
