/*
 * A foreground IntentService that uploads recorded session video files listed in the repository
 * and deletes each local file once its upload succeeds. onHandleIntent publishes the intent's
 * request key through a shared subject, then marks each video IN_PROGRESS and afterwards UPLOADED
 * or FAILED. It tracks consecutive failures in failureCount and decides through shouldRetry
 * whether to start again. finishOrRetry either restarts the service through Proview, or releases
 * the wake lock, archives the request key and stops. The request key state sits in the companion,
 * so every instance shares it.
 */
package com.seltevex.android.sdk.proview.core.uploaders

import android.app.IntentService
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.seltevex.android.sdk.proview.Proview
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.data.models.status.UploadStatus
import unnamed.Logger
import unnamed.RequestKeySubject
import unnamed.SessionVideoEntity
import java.io.File
import java.net.UnknownHostException
import java.util.Stack

class ProctorVideoUploadService : IntentService("ProctorVideoUploadService") {

    private val wakeLock = lazy M@{
        return@M (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, "ProctorVideoUploadService:Wakelock"
        )
    }
    /**
     * Cleared at the start of each intent and set only by the failure paths.
     */
    private var shouldRetry = false
    /**
     * Not reset per intent, so it carries across intents handled by the same instance; only a
     * successful upload sets it back to 0.
     */
    private var failureCount = 0
    private var repository = Proview.get().proviewRepository

    init {
        setIntentRedelivery(true)
    }

    /**
     * When a retry is due, only the start call is made, and the wake lock, the request key and
     * this service are left as they are.
     */
    private fun finishOrRetry() {
        if (shouldRetry) {
            Proview.get().startProctorVideoUploadService()
        } else {
            if (wakeLock.value.isHeld) {
                wakeLock.value.release()
            }
            pushRequestKey()
            stopSelf()
        }
    }

    /**
     * The increment comes after the callers' > 3 checks, so those checks see only the earlier
     * failures.
     */
    private fun handleUploadFailure(up: SessionVideoEntity) {
        failureCount++
        Logger.INSTANCE.i("Video upload failure")
        repository.updateVideo(up.copy(uploadStatus = UploadStatus.FAILED))
    }

    /**
     * -1 marks that no key is active, so each key is pushed once even though this runs from
     * several places; the subject then receives -1.
     */
    private fun pushRequestKey() {
        if (requestKey != -1) {
            savedRequestKeys.push(requestKey)
            requestKey = -1
            requestKeySubject.value.accept(requestKey)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // 30 * 60 * 60 = 108000 ms, so the lock lapses after 108 seconds unless it is released
        // first.
        wakeLock.value.acquire((30 * 60 * 60).toLong())

        val channelId = "SeltevexCandidateUploadServiceNotificationChannelId"
        val notification: Notification =
            NotificationCompat.Builder(this, channelId)
                .setGroup("SeltevexCandidateNotificationGroupId")
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setGroupSummary(true)
                .setContentTitle(getString(R.string.proview_msg_uploading_proctor_videos))
                .setSmallIcon(Proview.get().applicationContext.applicationInfo.icon)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()
        // Id 3 keeps this notification apart from the event upload service, which uses 4.
        startForeground(3, notification)
    }

    override fun onDestroy() {
        if (wakeLock.value.isHeld) {
            wakeLock.value.release()
        }
        // If the key was already pushed, the -1 guard makes this call do nothing.
        pushRequestKey()
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        shouldRetry = false
        try {
            intent?.let {
                // A missing extra and a null intent both give 0, so an active run never shows the
                // idle value -1.
                requestKey = intent.getIntExtra("key_request", 0)
                requestKeySubject.value.accept(requestKey)
            } ?: kotlin.run {
                requestKey = 0
                requestKeySubject.value.accept(requestKey)
            }
            // Null and empty lists both call finishOrRetry here and again after the if/else; with
            // shouldRetry false the second call finds the lock released and the key already -1.
            val videos = repository.getSessionVideos()
            //check if videos are present for upload
            if (videos != null) {
                if (videos.isEmpty()) {
                    finishOrRetry()
                } else {
                    videos.forEach { up ->
                        val file = File(up.filePath)
                        // A missing file is dropped from the repository and does not count as a
                        // failure.
                        if (!file.exists()) {
                            Logger.INSTANCE.e("File not found for Proview session video : $up")
                            repository.deleteVideo(up)
                        } else {
                            repository.updateVideo(up.copy(uploadStatus = UploadStatus.IN_PROGRESS))
                            try {
                                val resource = repository.uploadVideo(up)
                                resource.response?.let {
                                    // A success clears the consecutive failure count, so the limit
                                    // applies only to failures in a row.
                                    failureCount = 0
                                    Logger.INSTANCE.i("Video upload success")
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                    repository.updateVideo(up.copy(uploadStatus = UploadStatus.UPLOADED))
                                } ?: kotlin.run {
                                    resource.error?.let {
                                        // With failureCount at 0 to 3, this failure sets a retry
                                        // and the next video is tried; at 4, the fifth failure in
                                        // a row ends the whole run without a retry.
                                        if (failureCount > 3) {
                                            handleUploadFailure(up)
                                            shouldRetry = false
                                            finishOrRetry()
                                            // This leaves onHandleIntent entirely, skipping the
                                            // remaining videos and the pushRequestKey and
                                            // finishOrRetry calls below.
                                            return
                                        } else {
                                            shouldRetry = true
                                            handleUploadFailure(up)
                                        }
                                        // Goes on with the next video.
                                        return@forEach
                                    }
                                    // Reached when neither a response nor an error came back: the
                                    // same limit applies, but shouldRetry is left as it was.
                                    if (failureCount > 3) {
                                        handleUploadFailure(up)
                                        shouldRetry = false
                                        finishOrRetry()
                                        return
                                    } else {
                                        handleUploadFailure(up)
                                    }
                                }
                            } catch (e: UnknownHostException) {
                                Logger.INSTANCE.e(e)
                                // The retry decision uses the count from before this failure; for
                                // example, 3 still retries and then becomes 4. Unlike the error
                                // branch, the loop does not stop here.
                                shouldRetry = failureCount <= 3
                                handleUploadFailure(up)
                            } catch (e: Exception) {
                                Logger.INSTANCE.e(e)
                                shouldRetry = failureCount <= 3
                                handleUploadFailure(up)
                            }
                        }
                    }
                    // The key is archived before finishOrRetry, so a retry restarts the service
                    // while the key is already -1.
                    pushRequestKey()
                }
            } else {
                finishOrRetry()
                Logger.INSTANCE.i("Video upload finished. Nothing to upload.")
            }
            // Reached by every path that did not return early.
            finishOrRetry()
        } catch (e: Exception) {
            Logger.INSTANCE.e(e)
            // The wake lock and stopping are left to IntentService finishing and to onDestroy.
            pushRequestKey()
        }
    }

    companion object {
        /**
         * Shared mutable state: -1 while idle, and the current intent's key while a run is active.
         */
        var requestKey = -1
        /**
         * Keys of finished runs, with the latest one on top.
         */
        val savedRequestKeys = Stack<Int>()
        /**
         * Created on first use; each value assigned to requestKey in this class is also passed to
         * accept.
         */
        private val requestKeySubject = lazy {
            RequestKeySubject<Int>()
        }
    }
}
