package unnamed

import io.reactivex.functions.Consumer

/**
 * A room recording could not be submitted: the file is kept for another try, and the screen shows
 * the reason.
 */
class SubmitErrorHandler(private val viewModel: EnvPostRecordingViewModel, private val videoFilePath: String?) : Consumer<Throwable> {
    /**
     * The file at videoFilePath is left in place, so the recording is kept.
     */
    override fun accept(t: Throwable) {
        viewModel.viewState.postValue(EnvironmentViewState().apply {
            failure = true
            // A null exception message falls back to fixed text, so the screen always gets a
            // message.
            message = t.message ?: "The recording could not be submitted."
        })
    }
}
