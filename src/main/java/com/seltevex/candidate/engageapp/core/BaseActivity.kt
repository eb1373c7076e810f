package com.seltevex.candidate.engageapp.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.reliance.BuildConfig
import com.seltevex.candidate.reliance.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import org.json.JSONArray
import unnamed.AppConfig
import unnamed.AppLocale
import unnamed.NetworkConfig
import unnamed.NetworkStateListener
import unnamed.RemoteConfigKey
import unnamed.RemoteConfigListener
import unnamed.toStringList

/**
 * This Base activity is used to put common code.
 */
abstract class BaseActivity : AppCompatActivity(), InstallStateUpdatedListener, NetworkStateListener, RemoteConfigListener {

    /**
     * Cleared when the last reported install state is DOWNLOADED, set otherwise.
     */
    private var skipUpdate = false

    /**
     * Disposed in onDestroy. After that, a CompositeDisposable disposes anything added to it at
     * once.
     */
    private val disposables = CompositeDisposable()

    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuildConfig.BUILD_TYPE == "release") {
            // In release builds, screenshots and screen recording of every subclass are blocked.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            val config = AppConfig(it)
            // The saved locale is read each time an activity attaches, so a language change
            // applies to activities created afterwards. Locale.setDefault changes the default for
            // the whole process.
            val language = AppLocale.fromText(config.getString("key_current_locale"))

            val locale = Locale(language.code)
            var baseContext = it
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Locale.setDefault(locale)
                val configuration = baseContext.resources.configuration
                configuration.setLocale(locale)
                configuration.setLayoutDirection(locale)
                baseContext = baseContext.createConfigurationContext(configuration)
            } else {
                Locale.setDefault(locale)
                val configuration = baseContext.resources.configuration
                configuration.locale = locale
                configuration.setLayoutDirection(locale)
                baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
            }
            // A null newBase skips the locale setup and goes to super unchanged.
            super.attachBaseContext(ContextWrapper(baseContext))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onNetworkAvailable() {
        // No-Op
    }

    override fun onNetworkLost() {
        // No-Op
    }

    override fun onNetworkLosing() {
        // No-Op
    }

    override fun onNetworkUnavailable() {
        // No-Op
    }

    /**
     * Below Android O the override keeps the base context's configuration,
     * except for its uiMode.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // uiMode is saved first because setTo overwrites every field with the base
                // configuration, including the locale set in attachBaseContext.
                val uiMode = overrideConfiguration.uiMode
                overrideConfiguration.setTo(baseContext.resources.configuration)
                overrideConfiguration.uiMode = uiMode
            }
        }
        // Throws if the application instance is not set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && resources.configuration.uiMode == CandidateApplication.Accessors.getInstance().resources.configuration.uiMode) {
            // Below Android M, skip the override while the uiMode matches the application's
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!disposables.isDisposed)
            disposables.dispose()
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }


    override fun onRemoteConfigFetched(result: MutableMap<String, Any?>) {
        // An empty result keeps the current pins and API switch.
        if (result.isEmpty()) {
            return
        }
        // The casts throw if a key is missing or holds another type. JSONArray throws if the
        // string is not a JSON array.
        val certificateJSONObject = result[RemoteConfigKey.CERTIFICATE_PIN.key] as String
        // check if obtained jsonArray is necessary, if yes convert it to array of string array, sample value: ["sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="]
        val jsonArray = JSONArray(certificateJSONObject)
        // An empty array leaves the pins as they are, but apiSwitch is still updated below.
        if (jsonArray.length() > 0) {
            NetworkConfig.certificatePinsEmitter?.onNext(jsonArray.toStringList())
        }

        // update the api switcher value if updated with new payload
        NetworkConfig.apiSwitch = result[RemoteConfigKey.API_SWITCH.key] as Boolean
    }

    override fun onStateUpdate(result: InstallState) {
        val integer = result?.installStatus()

        // The listener is removed once DOWNLOADED arrives, so no later state reaches this
        // activity.
        if(integer == 11) {
            skipUpdate = false
            appUpdateManager.unregisterListener(this)
        } else {
            skipUpdate = true
        }
    }

    /**
     * Used to check app update. In release builds it asks Google Play whether an update is available
     * and, if so, starts an immediate update flow; otherwise it calls [proceed].
     * @see proceed
     */
    fun checkForUpdate() {
        // appUpdateManager is initialized only on this path. Each call creates a new manager and
        // registers this listener again.
        if (BuildConfig.BUILD_TYPE == "release") {
            // Creates instance of the manager.
            appUpdateManager = AppUpdateManagerFactory.create(this)

            // Registers a listener to track the update progress.
            appUpdateManager.registerListener(this)

            // Returns a task that checks for an update.
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            // 1 - Checks that the platform will allow the specified type of update.
            appUpdateInfoTask.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                    if (appUpdateInfo.updateAvailability() == 2 || appUpdateInfo.updateAvailability() == 3 /* (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) UPDATE_AVAILABLE*/) {
                        // Request the update.
                        // Create appUpdateOptions
                        val appUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                        // The request code must match the check in onActivityResult.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this@BaseActivity, appUpdateOptions, 123)
                    } else {
                        proceed()
                    }
                }
            })

            appUpdateInfoTask.addOnFailureListener(object: OnFailureListener {
                override fun onFailure(exception: Exception) {
                    proceed()
                }
            })
        } else {
            proceed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) { // UPDATE REQUEST!
            // A cancelled or failed update shows the message and starts the check again, so the
            // user cannot pass until the update completes.
            if (resultCode != Activity.RESULT_OK) { // Force update the app when success not achieved.
                Toast.makeText(this, getString(R.string.msg_error_update_required), Toast.LENGTH_LONG).show()
                // Force update the app
                checkForUpdate()
            } else {
                // If OK arrives before the download is reported finished, the check repeats.
                // proceed runs only after DOWNLOADED or when no state was received.
                if(skipUpdate) {
                    return checkForUpdate()
                }
                proceed()
            }
        }
    }

    /**
     * Subclasses continue here when no update is needed, when the check fails, or in non-release
     * builds.
     */
    open fun proceed () {
        // NO - OP
    }
}
