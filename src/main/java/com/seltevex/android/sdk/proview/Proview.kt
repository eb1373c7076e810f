/*
 * Keeps one process-wide SDK object whose construction plants a Timber logging tree, starts the
 * event upload service, queues a video upload request and then builds two repositories over the
 * Retrofit API interface. Callers run init or initInternal once and later reach the object through
 * get. initializePreFlight has to create a manager whose proViewHelper is set before
 * startPreflight can install the session config and open PreFlightActivity; otherwise the callback
 * gets a failure. Results return as a broadcast to onReceive, which clears the manager and turns
 * the bundle's key code into a call on the stored PreFlightCallback.
 */
package com.seltevex.android.sdk.proview

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.facebook.stetho.Stetho
import com.seltevex.android.sdk.proview.callbacks.PreFlightCallback
import com.seltevex.android.sdk.proview.callbacks.PreFlightInitializeCallback
import timber.log.Timber.DebugTree
import unnamed.InternalDebugTree
import unnamed.ReleaseTree
import com.seltevex.android.sdk.proview.core.uploaders.ProViewEventUploadService
import unnamed.ProctorVideoUploadManager
import unnamed.ProctorVideoUploadRunnable
import com.seltevex.android.sdk.proview.core.uploaders.ProctorVideoUploadService
import unnamed.ViewUtils
import unnamed.FaceAnalyticsTracker
import unnamed.ProviewSession
import unnamed.EnrollmentType
import unnamed.ProviewApiService
import unnamed.ProviewRetrofit
import unnamed.ProviewEventRepository
import unnamed.ProviewEventRepositoryImpl
import unnamed.ProviewRepository
import unnamed.ProviewRepositoryImpl
import com.seltevex.android.sdk.proview.feature.preflight.PreFlightActivity
import unnamed.PreFlightErrorHandler
import unnamed.PreFlightManager
import unnamed.PreFlightSuccessHandler
import timber.log.Timber
import java.util.Locale
import java.util.Random

/**
 * The companion factories pass only the application and one flag, so proviewToken, candidateId and
 * externalId stay null on every instance they create.
 */
@Keep
class Proview(
    val application: Application,
    val proviewToken: String? = null,
    val candidateId: String? = null,
    val externalId: String? = null,
    val isLogEnabled: Boolean = false,
    private val internalDebuggingEnabled: Boolean = false
) : BroadcastReceiver() {

    internal val applicationContext: Application
        get() = application

    private var preFlightManager: PreFlightManager? = null
    private var proviewRepositoryI: ProviewRepository? = null
    /**
     * Throws NullPointerException if read before the init block's final statements assign the
     * repository, for example from code that runs earlier during construction.
     */
    internal val proviewRepository: ProviewRepository
        get() = proviewRepositoryI!!
    private var proViewEventRepositoryI: ProviewEventRepository? = null
    internal val proviewEventRepository: ProviewEventRepository
        get() = proViewEventRepositoryI!!
    private var preFlightCallback: PreFlightCallback? = null
    internal val isInternalDebuggingEnabled: Boolean
        get() = internalDebuggingEnabled
    /**
     * Each new instance gets an empty upload queue, so replacing the singleton drops any keys that
     * are still queued.
     */
    private var mProctorVideoUploadManager = ProctorVideoUploadManager()
    /**
     * Starts from the application's configuration and is overwritten from a caller's context
     * before each preflight or hardware check.
     */
    internal var currentLocale = application.resources.configuration.locale

    companion object {
        private var mInstance: Proview? = null

        @Keep
        @JvmStatic
        fun init(application: Application, isLogEnabled: Boolean) {
            // Double-checked creation makes init a no-op once any instance exists, so a later call
            // with a different isLogEnabled value is ignored.
            if (mInstance == null) {
                synchronized(Proview::class) {
                    if (mInstance == null) {
                        mInstance = Proview(application, isLogEnabled = isLogEnabled)
                    }
                }
            }
        }

        @Keep
        @JvmStatic
        internal fun initInternal(application: Application, internalDebuggingEnabled: Boolean) = synchronized(Proview::class) {
            // Unlike init, this always builds a new instance, which plants another Timber tree and
            // starts the services again.
            mInstance = Proview(application, internalDebuggingEnabled = internalDebuggingEnabled)
        }

        @Keep
        @JvmStatic
        @Throws(IllegalStateException::class)
        fun get(): Proview {
            if (mInstance == null) {
                throw IllegalStateException("Proview Sdk has not been initialized. +Configure Proview using Proview.init() methods")
            } else {
                return mInstance!!
            }
        }
    }

    private fun checkForPreFlightCallBack(data: Bundle) {
        // The -1 default marks broadcasts without the key; they return before preFlightManager is
        // touched.
        val keyCode = data.getInt("preflight_key_code", -1)
        if (keyCode == -1)
            return

        /**
         * Flush off preFlightManager if any callback received from PreFlight
         */

        preFlightManager = null
        // The manager is already cleared here, so codes other than 101, 102 and 103 end the
        // preflight silently, and a null callback also receives nothing.
        when (keyCode) {
            101 -> {
                ViewUtils.logInfo(this, "PreFlight completed successfully.")
                preFlightCallback?.onPreFlightComplete()
            }

            102 -> {
                val errorMessage = data.getString("preflight_key_message") ?: "Unknown error message"
                preFlightCallback?.onPreFlightFailure(errorMessage)
                ViewUtils.logError(this, "PreFlight failed : $errorMessage")
            }

            103 -> {
                ViewUtils.logError(this, "PreFlight cancelled by user using back button.")
                preFlightCallback?.onPreFlightCancelled()
            }
        }
    }

    private fun setDebugConfigs() {
        /**
         * Plant Timber tree
         */
        val tree = when {
            // Internal debugging wins over isLogEnabled: with both true, InternalDebugTree is
            // planted; with both false, ReleaseTree is planted.
            internalDebuggingEnabled -> InternalDebugTree()
            isLogEnabled -> DebugTree()
            else -> ReleaseTree()
        }
        Timber.plant(tree)

        /**
         * Enable Stetho and WebView debugging
         */
        if (isInternalDebuggingEnabled) {
            // Only the internal flag enables Stetho and WebView content debugging; isLogEnabled
            // alone does not. WebView debugging applies to the whole process.
            Stetho.initializeWithDefaults(application)
            WebView.setWebContentsDebuggingEnabled(true)
        }

        ViewUtils.logInfo(this, "Proview initialization successfully.")
    }

    private fun startProviewEventUploadService() {
        val serviceIntent = Intent(application, ProViewEventUploadService::class.java)
        // From Android O the app may be in the background, so startForegroundService is used; the
        // service then has to call startForeground within the system's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ContextCompat.startForegroundService(application, serviceIntent)
        else
            application.startService(serviceIntent)
    }

    @Keep
    fun initializePreFlight(proviewToken: String, candidateId: String, externalId: String, assessmentTitle: String = "", preFlightInitializeCallback: PreFlightInitializeCallback) {
        // The manager is stored before initialize completes, and the two handlers receive it
        // together with the caller's callback. Calling again replaces the stored manager.
        preFlightManager = PreFlightManager(proviewToken, candidateId, externalId, assessmentTitle, proviewRepository).also {
            it.repository
                .initialize(it.proviewToken, it.candidateId, it.externalId, it.assessmentTitle)
                .subscribe(
                    PreFlightSuccessHandler(it, preFlightInitializeCallback),
                    PreFlightErrorHandler(it, preFlightInitializeCallback)
                )
        }
    }

    internal fun logEvent(proviewEvents: EnrollmentType): Boolean {
        val sessionTracker = FaceAnalyticsTracker
        // Returns false without recording when the tracker is not ready, for example before
        // startPreflight has set a session config.
        if (sessionTracker.isReady()) {
            return sessionTracker.getSessionConfig().recordEvent(proviewEvents)
        }

        return false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or an intent without extras is ignored.
        when (val extras = intent?.extras) {
            null -> return
            else -> checkForPreFlightCallBack(extras)
        }
    }

    internal fun setCurrentLocale(context: Context) {
        currentLocale = context.resources.configuration.locale
    }

    @Keep
    fun startPreflight(context: Context, preFlightCallback: PreFlightCallback) {

        /**
         * Save preflight callback for getting results on onReceive method of Proview sdk
         */
        this.preFlightCallback = preFlightCallback

        setCurrentLocale(context)
        // The callback above stays stored even when this check fails. If the manager exists but
        // proViewHelper is still null, the result is the same failure.
        if (preFlightManager == null || preFlightManager?.proViewHelper == null) {
            preFlightCallback.onPreFlightFailure("PreFlight is not initialized yet.")
            ViewUtils.logError(this, "PreFlight is not initialized yet.")
        } else {
            // The session config is set before the activity starts, so logEvent can record events
            // during the preflight.
            FaceAnalyticsTracker.setSessionConfig(ProviewSession(preFlightManager?.proViewHelper!!))
            context.startActivity(Intent(context, PreFlightActivity::class.java))
            ViewUtils.logInfo(this, "PreFlight started.")
        }
    }

    internal fun startProctorVideoUploadService() {
        // The queue holds at most two random keys. With an empty queue, the first two calls add
        // keys and a third only logs.
        if (mProctorVideoUploadManager.queue.size < 2) {
            val ran = Random()
            val uploadRequestKey: Int = ran.nextInt()
            mProctorVideoUploadManager.queue.add(uploadRequestKey)
        } else {
            Timber.i("Not adding, already queued!")
        }
        // Schedules work when the service reports no active request (-1) or the queue is full. The
        // head key is read with peek and is not removed, and the runnable fires after 5000 ms.
        // With one key queued while the service is busy, nothing is posted.
        if (ProctorVideoUploadService.requestKey == -1 || mProctorVideoUploadManager.queue.size >= 2) {
            Timber.i("Requesting service")
            val queuedObj = mProctorVideoUploadManager.queue.peek()
            if (null != queuedObj) {
                val requestKey = queuedObj
                mProctorVideoUploadManager.handler.postDelayed(ProctorVideoUploadRunnable(application, requestKey), 5000L)
            }
        }
    }

    init {
        /**
         * Set debug configs such as TimberTree and Stetho
         */
        setDebugConfigs()

        /**
         * Starts event logging service
         */
        startProviewEventUploadService()

        /**
         * Start Proview Video upload service
         */
        startProctorVideoUploadService()

        /**
         * Initialize repository objects
         */
        proviewRepositoryI = ProviewRepositoryImpl(application, ProviewRetrofit.getProviewRetrofit(isInternalDebuggingEnabled).create(ProviewApiService::class.java))
        // Both repositories get their own API instance from the same Retrofit factory with the
        // same debug flag. Only the main repository also receives the application.
        proViewEventRepositoryI = ProviewEventRepositoryImpl(ProviewRetrofit.getProviewRetrofit(isInternalDebuggingEnabled).create(ProviewApiService::class.java))
    }
}
