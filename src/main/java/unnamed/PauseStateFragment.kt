/*
 * Shows a pause screen with a message and a retry button. The message comes from the
 * "DialogMessage" argument when arguments exist, and the button asks the enclosing section
 * fragment to request a state update.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.reliance.R

class PauseStateFragment : BaseFragment() {
    private lateinit var mView: View
    /**
     * This default is kept only when there are no arguments. If a bundle is passed, it must
     * contain "DialogMessage", because the !! throws on a missing value.
     */
    private var dialogMessage = "Something went wrong \n Please Retry.."


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dialogMessage = it.getString("DialogMessage")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.fragment_section_pause_state, container, false).apply {
            findViewById<TextView>(R.id.tvMessage)!!.text=dialogMessage
            findViewById<AppCompatButton>(R.id.btnRetry)!!.setOnClickListener{
                retryParentSection()
            }
        }
        trackScreen(ScreenName.PAUSE_STATE)
        return mView
    }

    /**
     * Only a BaseSectionFragment parent is asked to update, and under any other parent the tap
     * does nothing.
     */
    private fun retryParentSection(){
        if(parentFragment is BaseSectionFragment)
            (parentFragment as BaseSectionFragment).requestStateUpdate()
    }

}
