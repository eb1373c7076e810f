/*
 * Listens for the system "audio becoming noisy" broadcast and forwards it to a Listener on the
 * thread of a given Handler. The receiver does not call the listener directly: it posts itself and
 * checks the outer isRegistered flag only when it runs. A callback already queued is dropped if
 * the flag was cleared before it ran.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioNoisyHelper {

  public boolean isRegistered;
  public final Context context;
  public final NoisyReceiver receiver;

  public AudioNoisyHelper(Context context, Handler eventHandler, Listener listener) {
    // Keeps the application context rather than the caller's, so holding the helper does not keep
    // the caller alive.
    this.context = context.getApplicationContext();
    this.receiver = new NoisyReceiver(eventHandler, listener);
  }

  public final class NoisyReceiver extends BroadcastReceiver implements Runnable {

    public final Handler handler;
    public final Listener listener;

    public NoisyReceiver(Handler handler, Listener listener) {
      this.handler = handler;
      this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts with any other action are ignored.
      if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
        this.handler.post(this);
      }
    }

    @Override
    public void run() {
      if (AudioNoisyHelper.this.isRegistered) {
        listener.onAudioBecomingNoisy();
      }
    }
  }

  public interface Listener {
    void onAudioBecomingNoisy();
  }
}
