package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.seltevex.candidate.engageapp.core.uploaders.InterviewVideoUploadService;

/**
 * Starts the interview video upload service for one queued run, passing the run's id as
 * "key_request".
 */
public final class UploadRetryTask implements Runnable {
    public final Context context;
    public final int requestId;

    public UploadRetryTask(Context context, int requestId) {
        this.context = context;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        Intent intent = new Intent(context, InterviewVideoUploadService.class);
        intent.putExtra("key_request", requestId);
        // Before API 26, ContextCompat falls back to startService. From API 26 on, the service
        // must call startForeground soon after it starts.
        ContextCompat.startForegroundService(context, intent);
    }
}
