/*
 * A foreground IntentService that uploads the repository's pending ProView events one at a time.
 * Each event is marked IN_PROGRESS and uploaded, then marked UPLOADED, marked FAILED for good, or
 * requeued as FAILED, depending on the result and its retry count. onCreate takes a partial wake
 * lock and goes foreground with a group-summary notification. onHandleIntent does the uploads,
 * then releases the lock and stops the service, and onDestroy releases the lock if it is still
 * held. The private copy extension below builds the updated event records.
 */
package com.seltevex.android.sdk.proview.core.uploaders

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.seltevex.android.sdk.proview.Proview
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.data.models.status.UploadStatus
import unnamed.EnrollmentRequest
import unnamed.Logger

class ProViewEventUploadService : IntentService("ProViewEventUploadService") {

    /**
     * Lazy because the service's context is only attached after construction, so getSystemService
     * cannot run in a field initializer.
     */
    private val wakeLock = lazy M@{
        return@M (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, "ProViewEventUploadService:Wakelock"
        )
    }

    init {
        // If the process is killed before onHandleIntent returns, the intent is delivered again
        // and the whole pending list is re-read.
        setIntentRedelivery(true)
    }

    /**
     * Read from the Proview singleton when the service is constructed, so Proview must already be
     * set up before the service starts.
     */
    var repository = Proview.get().proviewRepository

    override fun onCreate() {
        super.onCreate()
        // The timeout is in milliseconds: 30 * 60 * 60 = 108000 ms, so the lock lapses after 108
        // seconds if it is not released earlier.
        wakeLock.value.acquire((30 * 60 * 60).toLong())

        val channelId = "SeltevexCandidateUploadServiceNotificationChannelId"
        val uploadingProviewEventsNotification = NotificationCompat.Builder(this, channelId)
            .setGroup("SeltevexCandidateNotificationGroupId")
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
            .setGroupSummary(true)
            .setContentTitle(getString(R.string.proview_msg_uploading_proview_events))
            .setSmallIcon(Proview.get().applicationContext.applicationInfo.icon)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // NotificationManagerCompat returns null below API 26 as well, and the O check keeps
        // NotificationChannel, an API 26 class, from being used there.
        val notification =
            notificationManagerCompat.getNotificationChannel(channelId)
        if (notification == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                getString(R.string.proview_msg_uploading_proview_events),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            NotificationManagerCompat.from(this).createNotificationChannel(notificationChannel)
        }

        notificationManagerCompat.notify(4, uploadingProviewEventsNotification)
        // The same id 4 lets the foreground notification replace the one just posted instead of
        // showing a second one.
        startForeground(4, uploadingProviewEventsNotification)
    }

    override fun onDestroy() {
        // The lock may already have lapsed through its timeout or been released in onHandleIntent,
        // and releasing a lock that is not held throws.
        if (wakeLock.value.isHeld) {
            wakeLock.value.release()
        }
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        try {
            kotlin.run {
                val pendingEvents = repository.getPendingEvents()
                // Execution goes on past this branch; the null-safe forEach then skips, and the
                // shared release and stopSelf at the end run again.
                if (pendingEvents == null) {
                    Logger.INSTANCE.i("No events found for upload")
                    if (wakeLock.value.isHeld) {
                        wakeLock.value.release()
                    }
                    stopSelf()
                }
                // Each event runs in its own run block, so return@run ends only that event and the
                // loop moves on to the next.
                pendingEvents?.forEach { proviewEvent ->
                    kotlin.run {
                        try {
                            proviewEvent?.let {
                                // The copy keeps the count from before the increment
                                repository.updateEvent(
                                    it.copy(
                                        status = UploadStatus.IN_PROGRESS,
                                        retryCount = proviewEvent.retryCount++
                                    )
                                )
                                // it is the same object as proviewEvent, so the event sent here
                                // and the copies written below already carry the incremented
                                // retryCount.
                                val resource = repository.uploadEvent(it)
                                // Any non-null response counts as success, whatever the error
                                // field holds.
                                if (resource.response != null) {
                                    Logger.INSTANCE.i("ProView event upload success")
                                    repository.updateEvent(it.copy(status = UploadStatus.UPLOADED))
                                    return@run
                                }
                                Logger.INSTANCE.i("ProView event upload failure")
                                Logger.INSTANCE.i(resource.error?.toString())
                                // An event stored with retryCount 3 is incremented to 4 and marked
                                // FAILED for good; one stored with 2 reaches 3 and is requeued
                                // carrying that 3.
                                if (proviewEvent.retryCount > 3) {
                                    repository.updateEvent(it.copy(status = UploadStatus.FAILED))
                                    return@run
                                }
                                repository.requeueEvent(it.copy(status = UploadStatus.FAILED))
                                return@run
                            }
                        } catch (e: Exception) {
                            Logger.INSTANCE.e(e)
                            return@run
                        }
                    }
                }
                Logger.INSTANCE.i("Reached the end of task.")
            }
            // Runs once after every event has been tried.
            if (wakeLock.value.isHeld) {
                wakeLock.value.release()
            }
            stopSelf()
        } catch (e: Exception) {
            Logger.INSTANCE.e(e)
        }
    }
}

/**
 * The same event with another upload status and, if given, another retry count.
 */
private fun EnrollmentRequest.copy(status: UploadStatus, retryCount: Int = this.retryCount) =
    EnrollmentRequest(id, sessionId, payload, description, eventTypeId, level, status, retryCount)
