/*
 * Self-rescheduling Runnable that animates a SoundMeter with random levels.
 */
package unnamed;

import android.os.Handler;

import com.seltevex.android.lib.media.widget.SoundMeter;

import java.util.Random;

public final class SoundMeterUpdater implements Runnable {
    public final SoundMeter meter;
    public final Handler handler;

    public SoundMeterUpdater(SoundMeter meter, Handler handler) {
        this.meter = meter;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Sets a random factor in [0, 1), or 0 if setting fails, then redraws and requests
            // layout. It reposts itself after 100 ms for as long as meter.active stays true.
            this.meter.setFactor$media_release((float) new Random().nextDouble());
        } catch (Exception unused) {
            this.meter.setFactor$media_release(0.0f);
        }
        this.meter.invalidate();
        this.meter.requestLayout();
        if (this.meter.active) {
            this.handler.postDelayed(this, 100);
        }
    }
}
