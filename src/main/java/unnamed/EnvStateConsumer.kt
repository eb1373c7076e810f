/*
 * Handles environment-test states for a post-recording fragment, with the branch chosen by
 * stateType. Type 0 pops the parent EnvTestParentFragment's child back stack on a retake state.
 * Type 1 posts a loading view state and submits the recorded video on a submit state, with results
 * handled on the main thread.
 */
package unnamed

import com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states.EnvironmentBaseState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * fragment is cast to ProviewEnvPostRecordingFragment and each item to EnvironmentBaseState, so
 * other types throw ClassCastException.
 */
class EnvStateConsumer<T> (private val stateType: Int, private val fragment: Any): Consumer<T> {


    override fun accept(t: T) {
        when (stateType){
            0 -> {
                if((t as EnvironmentBaseState) is EnvironmentBaseState.EnvVideoRetakeState) {
                    Timber.i("Terminating EnvTestRecordCompleteFragment")
                    val parentFragment =
                        (fragment as ProviewEnvPostRecordingFragment).requireParentFragment() as EnvTestParentFragment
                    parentFragment.childFragmentManager.popBackStackImmediate()
                }
            }
            1 -> {
                val state = t as EnvironmentBaseState
                val viewModel = (fragment as ProviewEnvPostRecordingFragment).viewModel
                if(state is EnvironmentBaseState.EnvVideoSubmitState) {

                    val videoFilePath: String? = state.videoFilePath
                    val envProviewSessionId = state.proviewSessionId


                    // Without a session id nothing is posted or submitted, while a null video path
                    // is still passed into the request.
                    if (envProviewSessionId != null) {
                        viewModel.viewState.postValue(
                            EnvironmentViewState().apply { loading = true }
                        )
                        // Adding the subscription to the view model's disposables ties its
                        // lifetime to them, and the submission runs on the io scheduler.
                        viewModel.disposables.add(
                            viewModel.repository
                                .submitEnvironmentVideo(EnvVideoRequest(proviewSessionId = envProviewSessionId, videoUrl = videoFilePath))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SubmitSuccessHandler(viewModel, videoFilePath), SubmitErrorHandler(viewModel, videoFilePath))
                        )
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }

}
