package unnamed

import io.reactivex.functions.Consumer
import java.io.File

/**
 * A room recording was accepted: the local file is no longer needed, and the screen shows success.
 */
class SubmitSuccessHandler<T>(private val viewModel: EnvPostRecordingViewModel, private val videoFilePath: String?) : Consumer<T> {
    override fun accept(t: T) {
        // The file is deleted before success is posted. A delete that fails is ignored.
        videoFilePath?.let { File(it).delete() }
        viewModel.viewState.postValue(EnvironmentViewState().apply { success = true })
    }
}
