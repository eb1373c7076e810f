/*
 * Sets up process-wide services when the app starts and exposes them through a static accessor
 * object. onCreate builds analytics, the data component, logging, network pin and API-switch
 * settings, notification channels and the RxJava error handler, then queues upload work. The
 * companion holds the running instance, set in the constructor and cleared in onTerminate, and the
 * accessors that read it or the lateinit fields rely on construction and onCreate having run. The
 * current session and its state router live on the instance, and setSession swaps sessions and
 * feeds the new one's states into the router.
 */
package com.seltevex.candidate.engageapp

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.google.android.gms.security.ProviderInstaller
import com.seltevex.android.sdk.proview.SeltevexProview
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.config.Environment
import com.seltevex.candidate.reliance.BuildConfig
import io.reactivex.plugins.RxJavaPlugins
import javax.net.ssl.SSLContext
import org.json.JSONArray
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.AppAnalytics
import unnamed.AppComponent
import unnamed.CandidateSession
import unnamed.CertificatePinUpdater
import unnamed.DaggerAppComponent
import unnamed.DataComponent
import unnamed.DataResourceModule
import unnamed.ExceptionReporter
import unnamed.UploadQueueManager
import unnamed.LogTree
import unnamed.NetworkConfig
import unnamed.ProviewAnalyticsCallback
import unnamed.RemoteConfigDefaults
import unnamed.RemoteConfigKey
import unnamed.RoomModule
import unnamed.SessionStateRouter
import unnamed.AppConfig
import unnamed.SeltevexAnalytics
import unnamed.toStringList

/**
 * Implements ExceptionReporter by forwarding to the analytics object, so reportException must not
 * be called before onCreate assigns seltevexAnalytics.
 */
open class CandidateApplication : Application(), ExceptionReporter {

    override fun reportException(exception: Exception) {
        seltevexAnalytics.logException(exception)
    }

    lateinit var appComponent: AppComponent
    private lateinit var dataComponent: DataComponent
    private lateinit var seltevexAnalytics: SeltevexAnalytics
    /**
     * Replaced only through Accessors.setSession, which closes the previous one; it is closed
     * again in onTerminate.
     */
    private var session: CandidateSession? = null
    private fun getSession(): CandidateSession? = session
    /**
     * Created on first use by Accessors.getStorage and then reused for every later session.
     */
    private var storage: SessionStateRouter? = null
    fun getSeltevexAnalytics() : SeltevexAnalytics = seltevexAnalytics

    init {
        // Runs at construction, before onCreate, so getInstance works from that point on.
        appComponent = DaggerAppComponent.builder().application(this).build()
        instance = this
    }

    fun initDataComponent() {
        val dataResourceModule = DataResourceModule(this)
        val roomModule = RoomModule()
        dataComponent = DaggerAppComponent.builder()
                .dataResourceModule(dataResourceModule)
                .roomModule(roomModule)
                .build()
    }

    override fun onCreate() {
        AnalyticsManager.init(this@CandidateApplication)
        SeltevexProview.init(this@CandidateApplication, false, Environment.PROD)
        // Assigned first in onCreate because scheduleUploadService at the end reads this lateinit
        // field.
        mInterviewVideoUploadManager = UploadQueueManager()
        super.onCreate()
        initDataComponent()
        appContext = applicationContext

        try {
            // Updates the security provider through Google Play services, then builds a TLSv1.2
            // context with default managers and creates an engine from it; any failure is printed
            // and startup continues.
            ProviderInstaller.installIfNeeded(this)
            val sslContext = SSLContext.getInstance("TLSv1.2"); sslContext.init(null, null, null); sslContext.createSSLEngine();
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Enable debugging of WebView in Debug mode
        if (BuildConfig.BUILD_TYPE != "release") {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        Timber.plant(LogTree())
        seltevexAnalytics = AppAnalytics(this)
        seltevexAnalytics.initialize()
        seltevexAnalytics.start()

        // Starts from the bundled defaults: the pin entry must be a JSONArray and the API switch a
        // Boolean, or the cast throws and onCreate fails. Pin lists later pushed through
        // certificatePinsEmitter reach CertificatePinUpdater through the subscription below.
        val prcopCertificate = RemoteConfigDefaults.configMap[RemoteConfigKey.CERTIFICATE_PIN.key] as JSONArray
        NetworkConfig.certificatePins = prcopCertificate.toStringList()

        NetworkConfig.apiSwitch = RemoteConfigDefaults.configMap[RemoteConfigKey.API_SWITCH.key] as Boolean
        NetworkConfig.certificatePinsObservable.subscribe(CertificatePinUpdater)

        // Hands the Proview SDK a callback for its analytics events, built with this application.
        ProviewAnalytics.getCallbackForProviewAnalyticsEvents(ProviewAnalyticsCallback(this))

        // Setup notification channel for upload service
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // Configure the notification channel.
            NotificationChannel("SeltevexCandidateUploadServiceNotificationChannelId", "Seltevex Candidate upload service channel", NotificationManager.IMPORTANCE_LOW).also {
                // Both channels get the same silent, vibration-free, low-importance settings and
                // differ only in id and name; they are created only on API 26 and later.
                it.vibrationPattern = null
                it.enableVibration(false)
                it.setSound(null, null)
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(it)
            }
        }

        // Setup notification channel for any notifications
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Configure the notification channel.
            NotificationChannel("SeltevexCandidateGenericNotificationChannelId", "Seltevex Candidate generic channel", NotificationManager.IMPORTANCE_LOW).also {
                it.vibrationPattern = null
                it.enableVibration(false)
                it.setSound(null, null)
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(it)
            }
        }

        // Undeliverable RxJava errors are logged through Timber instead of going to RxJava's
        // default handling, which would throw them.
        RxJavaPlugins.setErrorHandler(ErrorLogger)

        // Must stay last: it needs appContext and the upload manager set above.
        Accessors.scheduleUploadService()
    }

    override fun onTerminate() {
        // Closes the current session, if any, before the instance is cleared.
        session?.close()
        super.onTerminate()
        instance = null
    }


    companion object Accessors {
        private var instance: CandidateApplication? = null
        private lateinit var appContext: Context
        private var sharedPreferenceHelper: AppConfig? = null
        private lateinit var mInterviewVideoUploadManager: UploadQueueManager

        fun getInstance(): CandidateApplication{
            // Throws if no instance has been constructed yet or after onTerminate cleared it.
            return instance as CandidateApplication
        }
        fun getDataComponent(): DataComponent{
            // Needs onCreate to have run initDataComponent, or reading the lateinit field throws.
            return instance!!.dataComponent
        }
        fun getAppContext(): Context = appContext
        fun getSession(): CandidateSession? = instance?.getSession()

        /**
         * Makes a newly created session the current one, closing the one before, and routes its
         * states to the screens through storage.
         */
        fun setSession(session: CandidateSession?) {
            // The old session is closed before being replaced; passing null just closes it and
            // leaves no current session.
            instance!!.session?.close()
            instance!!.session = session
            // A null session, or one with a null stateStream, gets no subscriber.
            session?.stateStream?.subscribe(getStorage())
        }
        /**
         * Get an instance of sharedPreference.
         * @return the shared preference instance
         */
        fun getSharedPreferenceHelper(): AppConfig {
            // Built lazily from appContext, so the first call must come after onCreate; the same
            // object is returned afterwards.
            if (sharedPreferenceHelper == null) {
                sharedPreferenceHelper =
                        AppConfig(getAppContext())
            }
            return sharedPreferenceHelper as AppConfig
        }

        /**
         * Ties the router to the running instance: the first call creates it and later calls
         * return the same one.
         */
        fun getStorage() = instance!!.run {
            // Add check here to ensure storage is never null when attempting to access??
            if (storage == null) {
                storage = SessionStateRouter()
            }
            storage!!
        }

        fun getSeltevexAnalyticsInstance() = instance!!.run {
            getSeltevexAnalytics()
        }

        fun scheduleUploadService() {
            // Hands the application context to the upload queue manager held by the companion.
            mInterviewVideoUploadManager.queueUpload(getAppContext())
        }
    }
}
