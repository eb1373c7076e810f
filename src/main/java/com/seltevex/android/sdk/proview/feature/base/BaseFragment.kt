package com.seltevex.android.sdk.proview.feature.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.seltevex.android.sdk.proview.R
import unnamed.ViewUtils
import unnamed.sendErrorAndFinish

/**
 * Base of the SDK's step screens. Back presses reach [onBackPressed], which by default asks
 * whether to leave; leaving reports code 103 to the pre-flight caller and closes the screen.
 */
abstract class BaseFragment : Fragment() {

    val exitAppDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.proview_txt_exit))
            .setMessage(getString(R.string.proview_msg_exit_confirmation))
            .setPositiveButton(getString(R.string.proview_txt_exit)) { _, _ ->
                requireActivity().sendErrorAndFinish(103, message = "PreFlight cancelled by user using back button.")
            }
            .setNegativeButton(getString(R.string.proview_text_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    open fun onBackPressed() {
        exitAppDialog.show()
    }

    /**
     * Used to clear out references to views once the view is destroyed.
     */
    open fun clearViewReferences() {
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun logMessage(message: String) {
        ViewUtils.logInfo(this, message)
    }

    /**
     * Subscriptions a screen holds while it lives; they are disposed when it is destroyed.
     */
    @JvmField
    val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
