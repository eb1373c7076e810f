package com.seltevex.candidate.engageapp.core.uploaders

import android.app.IntentService
import android.app.Notification
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.reliance.R
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import unnamed.AppComponent
import unnamed.PostInterviewVideo
import unnamed.PostInterviewVideoDao
import java.io.File

/**
 * Uploads the stored interview answer videos that are not uploaded yet, one after another, each
 * through AnswerRepository.uploadFile as the file of its answer and sequence. A video whose file
 * is gone is dropped from the store; an uploaded one has its file deleted. When a run ends, its
 * request id ("key_request") is published on uploadEvents.
 */
class InterviewVideoUploadService : IntentService("InterviewVideoUploadService") {

    companion object {
        @JvmField
        val uploadEvents: Lazy<PublishSubject<Int>> = lazy { PublishSubject.create<Int>() }
    }

    init {
        setIntentRedelivery(true)
    }

    override fun onCreate() {
        super.onCreate()
        val notification: Notification =
            NotificationCompat.Builder(this, "SeltevexCandidateUploadServiceNotificationChannelId")
                .setContentTitle(getString(R.string.msg_uploading_interview_videos))
                .setSmallIcon(applicationInfo.icon)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()
        startForeground(2, notification)
    }

    override fun onHandleIntent(intent: Intent?) {
        val requestId = intent?.getIntExtra("key_request", 0) ?: 0
        try {
            val component = CandidateApplication.getDataComponent() as AppComponent
            val dao = component.repositoryProvider.get()
            val repository = component.provideCandidateRepository()
            dao.findNotInStatuses(listOf(UploadStatus.UPLOADED, UploadStatus.DELETED)).forEach { video ->
                val file = File(video.filePath)
                if (!file.exists()) {
                    Timber.e("File not found for interview video: answer %d, sequence %d", video.answerId, video.sequenceId)
                    dao.delete(video)
                    return@forEach
                }
                setStatus(dao, video, UploadStatus.IN_PROGRESS)
                val error = repository.uploadFile(video).second
                if (error == null) {
                    setStatus(dao, video, UploadStatus.UPLOADED)
                    file.delete()
                } else {
                    Timber.e("Interview video upload failed: %s", error.message)
                    setStatus(dao, video, UploadStatus.FAILED)
                }
            }
        } finally {
            uploadEvents.value.onNext(requestId)
        }
    }

    private fun setStatus(dao: PostInterviewVideoDao, video: PostInterviewVideo, status: UploadStatus) {
        video.uploadStatus = status
        dao.update(video)
    }
}
