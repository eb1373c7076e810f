/*
 * Writes the API base URLs for the chosen environment, creates the internal Proview instance,
 * launches hardware-check screens and passes their broadcast results to a stored callback. init
 * replaces any earlier instance on every call, and get throws until init has run. Each initiate
 * method refreshes Proview's locale from the caller's context and stores the callback before
 * starting HWCheckActivity. onReceive then maps the result code in the broadcast extras to that
 * callback.
 */
package com.seltevex.android.sdk.proview

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.seltevex.android.sdk.proview.callback.HWCheckCallback
import com.seltevex.android.sdk.proview.config.Environment
import unnamed.SeltevexEndpoints
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData
import com.seltevex.android.sdk.proview.feature.hwcheck.HWCheckActivity
import unnamed.VerificationMode as HwCheckType

@Keep
class SeltevexProview(
    application: Application,
    internalDebuggingEnabled: Boolean = false,
    environment: Environment
) : BroadcastReceiver() {

    companion object {
        private var mInstance: SeltevexProview? = null

        @Keep
        @JvmStatic
        fun init(application: Application, internalDebuggingEnabled: Boolean, environment: Environment) =
            synchronized(SeltevexProview::class) {
                // No null check here: every call builds a new object, which rewrites the endpoints
                // and replaces the Proview instance through initInternal.
                mInstance = SeltevexProview(application, internalDebuggingEnabled, environment)
            }

        @Keep
        @JvmStatic
        @Throws(IllegalStateException::class)
        fun get(): SeltevexProview {
            return if (mInstance == null) {
                throw IllegalStateException("SeltevexProview has not been initialized. Configure using SeltevexProview.init() methods")
            } else {
                mInstance!!
            }
        }
    }

    private fun checkForHwCheckCallBack(data: Bundle) {
        // Broadcasts without this key fall through to -1 and are ignored.
        val keyCode = data.getInt("hw_check_key_code", -1)
        if (keyCode == -1)
            return

        // Codes other than 104, 105 and 106 are ignored, as are all results when no callback has
        // been stored.
        when (keyCode) {
            104 -> {
                hwCheckCallback?.onHwCheckComplete()
            }
            105 -> {
                // The failure text is read under the same message key that Proview's preflight
                // handling uses.
                val errorMessage = data.getString("preflight_key_message") ?: "Unknown error message"
                hwCheckCallback?.onHwCheckFailure(errorMessage)
            }
            106 -> {
                hwCheckCallback?.onHwCheckCancelled()
            }
        }
    }

    private var hwCheckCallback: HWCheckCallback? = null

    init {
        // Both URLs are written before Proview.initInternal runs, so they are in place when
        // Proview's constructor builds its repositories.
        SeltevexEndpoints.proviewUrl = when (environment) {
            Environment.PROD -> "https://api.proctor-vendor.example/"
            Environment.STAGING -> "https://api-staging.proctor-vendor.example/"
            Environment.DEV -> "https://proctor.assess-vendor-dev.example/"
        }


        SeltevexEndpoints.seltevexUrl = when (environment) {
            Environment.PROD -> "https://apiv4.assess-vendor.example/"
            Environment.STAGING -> "https://apiv4-staging.assess-vendor.example/"
            Environment.DEV -> "https://apiv4.assess-vendor-dev.example/"
        }

        // Replaces any instance created earlier through Proview.init, and uses the internal debug
        // flag instead of isLogEnabled.
        Proview.initInternal(application, internalDebuggingEnabled)
    }

    @Keep
    fun initiateAutomatedHWCheck(context: Context, hwCheckCallback: HWCheckCallback, tbiInputData: TBIInputData = TBIInputData()) {
        // Proview.get cannot throw here, because this object's init block has already created the
        // Proview instance.
        Proview.get().setCurrentLocale(context)
        this.hwCheckCallback = hwCheckCallback
        // TBI is chosen only when isTbiEnabled is set. The default TBIInputData gives AUTOMATED
        // unless its flag defaults to true.
        val type: HwCheckType = if (tbiInputData.isTbiEnabled) HwCheckType.TBI else HwCheckType.AUTOMATED
        HWCheckActivity.start(context, type, tbiInputData)
    }

    @Keep
    fun initiateAutomatedInMiddleHwCheck(context: Context, hwCheckCallback: HWCheckCallback) {
        Proview.get().setCurrentLocale(context)
        this.hwCheckCallback = hwCheckCallback
        // The in-middle check always receives a default TBIInputData, so a caller cannot supply
        // TBI settings here.
        HWCheckActivity.start(context, HwCheckType.IN_MIDDLE_HW, TBIInputData())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or an intent without extras returns without invoking any callback.
        when (val extras = intent?.extras) {
            null -> return
            else -> checkForHwCheckCallBack(extras)
        }
    }
}
