package unnamed

import com.seltevex.android.sdk.proview.R

/**
 * Posted once a room recording is finished: takes the camera out of the recording screen, which
 * frees it while the recording is reviewed.
 */
class DelayedCameraPopRunnable(private val fragment: EnvRecordingFragment) : Runnable {
    override fun run() {
        // The runnable can fire after the fragment is detached or its state saved, and a commit
        // after the state is saved throws.
        if (!fragment.isAdded || fragment.childFragmentManager.isStateSaved) return
        // An empty holder leaves nothing to remove.
        fragment.childFragmentManager.findFragmentById(R.id.cameraHolder)?.let {
            fragment.childFragmentManager.beginTransaction().remove(it).commit()
        }
    }
}
