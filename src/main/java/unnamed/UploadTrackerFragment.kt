/*
 * Shows upload progress as a percentage. onCreate reads the indeterminate flag from the arguments,
 * and onCreateView applies it to the progress bar. It records the upload screen view only when the
 * bar is not indeterminate. On each resume, when the parent is a BaseSectionFragment, the fragment
 * observes the parent's integer LiveData and updates the text, content description and bar.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.seltevex.candidate.reliance.R
import kotlinx.android.synthetic.main.fragment_upload_tracker.view.*

class UploadTrackerFragment : BaseFragment() {

    private lateinit var rootView: View
    var progressText: TextView? = null
    var progressBar: ProgressBar? = null
    // Stays false when there are no arguments or the key is missing, because getBoolean defaults
    // to false.
    private var isIndeterminate = false

    companion object {
        const val ARG_IS_INDETERMINATE = "arg_is_indeterminate"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isIndeterminate = it.getBoolean(ARG_IS_INDETERMINATE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_upload_tracker, container, false)
        progressText = rootView.findViewById(R.id.tv_upload_progress)
        progressBar = rootView.findViewById(R.id.progressBar)
        progressBar?.isIndeterminate = isIndeterminate
        if(!isIndeterminate) {
            trackScreen(ScreenName.UPLOADING_VIDEOS)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        val parent = parentFragment
        if (parent is BaseSectionFragment) {
            // The observer is tied to this fragment's lifecycle, so updates only arrive while it
            // is active.
            parent.createIntLiveData().observe(
                this,
                Observer { uploadProgress ->
                    ViewUtils.setContentDescription(rootView,"Uploading $uploadProgress%")
                    rootView.tv_upload_progress.text = "$uploadProgress%"
                    // The two-argument setProgress animates the change; for example, a value of 45
                    // shows as 45%.
                    rootView.progressBar.setProgress(uploadProgress, true)
                    // Only an exact value of 100 hides the root view; 99 keeps it visible.
                    if (uploadProgress == 100) {
                        rootView.hide()
                    }
                })
        }
    }

    override fun onReset() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
