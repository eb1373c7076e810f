package unnamed;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.UIManagerModule;

import java.util.TreeMap;

/**
 * <p>
 * Frame rate monitor.
 *
 * <p>
 * Counts frames and the frames in which JS updated the UI, and derives frame and update rates
 * from them.
 */
public class FrameRateMonitor extends FrameObserver.FrameCallback
{
/**
 * Looked up once here; start() and stop() use it without a null check, so the module must be
 * registered before construction.
 */
public final UIManagerModule uiManager;
public final ReactContext reactContext;
public final FrameSampler sampler;
@Nullable
public FrameObserver observer;

@Nullable
public TreeMap<Long, FrameStats> history;

public boolean paused = false;
public long startNanos = -1;
public long lastNanos = -1;
public int frameCount = 0;
public int lastEstimate = 0;
public int jankCount = 0;
public int idleCount = 0;
public boolean recording = false;

public FrameRateMonitor(ReactContext reactContext)
{
	this.reactContext = reactContext;

	this.uiManager = reactContext.getNativeModule(UIManagerModule.class);

	this.sampler = new FrameSampler();
}

/**
 * Called on every frame.
 *
 * @param nanos The frame time in nanoseconds.
 */
@Override
public void onFrame(long nanos)
{
	if (paused) return;
	// The first frame fixes the time origin; -1 marks "not started" and is restored by reset().
	if (startNanos == -1) startNanos = nanos;

	// On the first frame this is -1, so the event windows below start before any real event time.
	final long lastFrameNanos = lastNanos;
	lastNanos = nanos;

	boolean isPossibleJank;
	synchronized (sampler)
	{
		boolean containsDoublePressEvent = FrameSampler.hasEventBetween(sampler.updateFinishedEvents, lastFrameNanos, nanos);

		long lastRequestTime = FrameSampler.lastEventBetween(sampler.idleEvents, lastFrameNanos, nanos);
		long lastReceiveTime = FrameSampler.lastEventBetween(sampler.busyEvents, lastFrameNanos, nanos);
		boolean hasBridgeIdleEvent;
		// Neither idle nor busy events arrived in this frame window, so the bridge state carries
		// over from the previous frame.
		if (lastRequestTime == -1 && lastReceiveTime == -1)
		{
			// Nothing happened since the last animation frame, so just use the state at the last frame
			hasBridgeIdleEvent = sampler.wasIdle;
		}
		else
		{
			// If the bridge went idle more recently than it went busy, we consider
			// this frame idle
			hasBridgeIdleEvent = lastRequestTime > lastReceiveTime;
		}

		// A frame counts when updates finished inside it, or when the bridge was idle and no
		// update was enqueued in the window.
		isPossibleJank = containsDoublePressEvent || (hasBridgeIdleEvent && !FrameSampler.hasEventBetween(sampler.updateEnqueuedEvents, lastFrameNanos, nanos));

		// Clear old state
		FrameSampler.cleanUp(sampler.idleEvents, nanos);
		// Events up to this frame's time are dropped, keeping the lists bounded to future windows.
		FrameSampler.cleanUp(sampler.busyEvents, nanos);
		FrameSampler.cleanUp(sampler.updateEnqueuedEvents, nanos);
		FrameSampler.cleanUp(sampler.updateFinishedEvents, nanos);

		// Add new state
		sampler.wasIdle = hasBridgeIdleEvent;
	}

	// Counted outside the lock; only the sampler's event lists and wasIdle need guarding.
	if (isPossibleJank) idleCount++;

	// Update counters
	frameCount++;
	final int estimatedFrames = getEstimatedFrames();
	// A gap of four or more expected frames since the last callback counts as one jank, e.g.
	// estimates 10 then 15 give 15 - 10 - 1 = 4.
	if (estimatedFrames - lastEstimate - 1 >= 4) jankCount++;

	if (recording)
	{
		// recording implies history was set; reset() clears both together.
		Preconditions2.assertNotNull(history);
		// Counts minus one give intervals between frames, matching the rate formulas.
		final FrameStats stats = new FrameStats(
			frameCount - 1,
			idleCount - 1,
			estimatedFrames,
			jankCount,
			getFps(),
			getIdleRate(),
			(int) ((lastNanos - startNanos) / 1000000));
		history.put(System.currentTimeMillis(), stats);
	}

	this.lastEstimate = estimatedFrames;

	// Callbacks fire once, so each frame re-posts itself; stop() only pauses, it does not
	// unregister.
	if (observer != null) observer.postFrameCallback(this);
}

public int getEstimatedFrames()
{
	// Elapsed ms divided by a 16.9 ms frame, plus one for the first frame; e.g. 169 ms gives 11.
	// Elapsed nanos stay a long until they are converted to ms.
	return (int) ((lastNanos - startNanos) / 1000000 / 16.9 + 1.0);
}

public double getFps()
{
	// Guards division by zero on the first frame, where start and last are equal.
	if (lastNanos == startNanos) return 0;

	// Frame intervals per second; e.g. 61 frames over 1e9 ns gives 60.0.
	return 1E9 * (frameCount - 1) / (lastNanos - startNanos);
}

public double getIdleRate()
{
	if (lastNanos == startNanos) return 0;

	// Same interval rate as getFps, but over idle frames.
	return 1E9 * (idleCount - 1) / (lastNanos - startNanos);
}

public void reset()
{
	// paused, observer and lastEstimate are left as they are.
	startNanos = -1;
	lastNanos = -1;
	frameCount = 0;
	jankCount = 0;
	idleCount = 0;
	recording = false;
	history = null;
}

/**
 * Starts watching frames.
 */
public void start()
{
	paused = false;

	// Listen for bridge idle and view hierarchy update events
	reactContext.getCatalystInstance().addBridgeIdleDebugListener(sampler);
	// Only one hierarchy listener is held, so this replaces any other.
	uiManager.setViewHierarchyUpdateDebugListener(sampler);

	// Register for frame callbacks on the UI thread
	UiThreadUtil.runOnUiThread(new Runnable() {
		@Override
		public void run() {
			// The shared observer is created on the UI thread
			UiThreadUtil.assertOnUiThread();
			// The shared observer is created lazily and only on the UI thread, so this
			// check-then-set needs no lock.
			if (FrameObserver.instance == null) {
				FrameObserver.instance = new FrameObserver();
			}
			observer = FrameObserver.instance;
			// Listen to frame updates
			observer.postFrameCallback(FrameRateMonitor.this);
		}
	});
}

/**
 * Stops watching frames.
 */
public void stop()
{
	paused = true;

	reactContext.getCatalystInstance().removeBridgeIdleDebugListener(sampler);
	// Clears whatever listener is set, even one not installed here.
	uiManager.setViewHierarchyUpdateDebugListener(null);
}

public static class FrameStats
{
	public final int frames;
	public final int idleFrames;
	public final int estimatedFrames;
	public final double fps;
	public final double updateRate;
	public final int durationMs;

	public FrameStats(
		int frames,
		int idleFrames,
		int estimatedFrames,
		int jankCount,
		double fps,
		double idleRate,
		int durationMs)
	{
		this.frames = frames;
		this.idleFrames = idleFrames;
		this.estimatedFrames = estimatedFrames;
		this.fps = fps;
		// The idle rate is stored under the name updateRate; jankCount is not kept.
		this.updateRate = idleRate;
		this.durationMs = durationMs;
	}
}
}
