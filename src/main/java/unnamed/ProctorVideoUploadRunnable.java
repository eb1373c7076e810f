package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.seltevex.android.sdk.proview.core.uploaders.ProctorVideoUploadService;

/**
 * Starts ProctorVideoUploadService for one request key, which the service reads from
 * "key_request". The service goes to the foreground in onCreate, so from Android O it is started
 * as a foreground service.
 */
public final class ProctorVideoUploadRunnable implements Runnable {
  public final Context context;
  public final int requestKey;

  public ProctorVideoUploadRunnable(Context context, int requestKey) {
    this.context = context;
    this.requestKey = requestKey;
  }

  @Override public void run() {
    Intent intent = new Intent(context, ProctorVideoUploadService.class);
    // The extra's name must match the one the service reads.
    intent.putExtra("key_request", requestKey);
    // From Android O a background app may not start a plain service, and the service must call
    // startForeground soon after it starts.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ContextCompat.startForegroundService(context, intent);
    } else {
      context.startService(intent);
    }
  }
}
