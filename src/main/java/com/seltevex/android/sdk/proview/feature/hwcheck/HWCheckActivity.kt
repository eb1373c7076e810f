/*
 * Runs the hardware-check step by opening a check screen chosen by the verification mode in the
 * launch intent. start packs the mode and the TBI input data into the intent, and onCreate reads
 * them back and replaces the single container with either the TBI check or the photo check. While
 * the activity lives, it registers the SDK broadcast receiver and unregisters it in onDestroy. A
 * back press asks the user to confirm; exiting reports an error code and finishes.
 */
package com.seltevex.android.sdk.proview.feature.hwcheck

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.seltevex.android.sdk.proview.Proview
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.SeltevexProview
import com.seltevex.android.sdk.proview.core.locale.BaseActivity
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData
import unnamed.PhotoCheckFragment
import unnamed.VerificationMode as StateFlow
import unnamed.TbiCheckFragment
import unnamed.replaceFragment
import unnamed.sendErrorAndFinish

internal class HWCheckActivity : BaseActivity() {

    companion object Starter {
        /**
         * The extra keys here must match the ones onCreate reads: the mode is read back as a
         * Serializable and the input data as a Parcelable.
         */
        fun start(context: Context, stateFlow: StateFlow, tbiInputData: TBIInputData) {
            val starter = Intent(context, HWCheckActivity::class.java)
            starter.putExtra("intent_state_flow", stateFlow)
            starter.putExtra("intent_tbi_input_data", tbiInputData)
            context.startActivity(starter)
        }
    }

    lateinit var stateFlow: StateFlow
    /**
     * This empty default is replaced in onCreate by the data from the intent.
     */
    var tbiInputData: TBIInputData = TBIInputData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.proview_activity_h_w_check)
        stateFlow = intent.getSerializableExtra("intent_state_flow") as StateFlow
        tbiInputData = intent.getParcelableExtra<Parcelable>("intent_tbi_input_data") as TBIInputData
        // The receiver is registered before any fragment is shown, and it must be unregistered in
        // onDestroy.
        registerReceiver(SeltevexProview.get(), IntentFilter("com.seltevex.sdk.proview-sdk"))
        if (!::stateFlow.isInitialized) {
            sendErrorAndFinish(105, message = "No Hw check flow passed")
        } else {
            // TBI and IN_MIDDLE_HW both open the TBI check, and AUTOMATED opens the photo check;
            // any other mode leaves the container empty.
            when (stateFlow) {
                StateFlow.TBI, StateFlow.IN_MIDDLE_HW -> openTBIFragment()
                StateFlow.AUTOMATED -> openPhotoCheckFragment()
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        unregisterReceiver(SeltevexProview.get())
        super.onDestroy()
    }

    private fun openTBIFragment() {
        val fragment: Fragment = TbiCheckFragment()
        // The TBI fragment reads the input data from its own argument key.
        fragment.arguments = Bundle().apply {
            putParcelable("args_tbi_data_parent", tbiInputData)
        }
        replaceFragment(R.id.hwCheckContainer, fragment)
    }

    private fun openPhotoCheckFragment() {
        replaceFragment(R.id.hwCheckContainer, PhotoCheckFragment())
    }

    override fun onBackPressed() {
        // Only AUTOMATED mode gets the hardware-specific exit message.
        val aletMessage: String = when (stateFlow) {
            StateFlow.AUTOMATED -> {
                getString(R.string.proview_msg_hw_exit_confirmation)
            }
            else -> {
                getString(R.string.proview_msg_exit_confirmation)
            }
        }
        // The default back behaviour never runs: Exit sends error 106 and finishes, while Cancel
        // dismisses the dialog and stays.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.proview_txt_exit))
            .setMessage(aletMessage)
            .setPositiveButton(getString(R.string.proview_txt_exit)) { _, _ ->
                sendErrorAndFinish(
                    106,
                    message = "Hw Check cancelled in between."
                )
            }
            .setNegativeButton(getString(R.string.proview_text_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The activity's language comes from Proview's current locale.
     */
    override fun getLanguageCode(): String {
        return Proview.get().currentLocale.language
    }
}
