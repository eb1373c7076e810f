/*
 * Hosts a single SurfaceView that shows the camera preview and, optionally, sizes a GraphicOverlay
 * to match it. Opening the camera waits on two flags: startPending, set by start, and
 * surfaceAvailable, set by the surface callbacks. startIfReady runs from start, from
 * surfaceCreated and from each layout pass, and only the call that finds both flags true opens the
 * camera. Set the camera source before that call, because startIfReady locks on it.
 */
package com.seltevex.android.lib.media.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

import unnamed.CameraSource;

/**
 * Preview the camera image in the screen.
 */
public class CameraSourcePreview extends ViewGroup implements SurfaceHolder.Callback {

	/**
	 * True from a call to start until a startIfReady call that finds the surface ready.
	 */
	public boolean startPending;
	public boolean surfaceAvailable;
	public CameraSource cameraSource;
	public GraphicOverlay graphicOverlay;
	public SurfaceView surfaceView;
	public Context context;

	public CameraSourcePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.startPending = false;
		this.surfaceAvailable = false;
		// The surface view is the only child added here; onLayout sizes it, and its holder
		// callbacks drive surfaceAvailable.
		this.surfaceView = new SurfaceView(context);
		surfaceView.getHolder().addCallback(this);
		addView(surfaceView);
	}

	public final boolean isPortrait() {
		// It decides which orientation the phone is
		// by looking at the orientation of the current configuration.
		int orientation = context.getResources().getConfiguration().orientation;
		// Values 2 and 1 are the platform's landscape and portrait orientation constants; any
		// other value, such as undefined (0), counts as not portrait.
		if (orientation == 2) {
			return false;
		}
		return orientation == 1;
	}

	public void setGraphicOverlay(GraphicOverlay graphicOverlay) {
		this.graphicOverlay = graphicOverlay;
	}

	public void setCameraSource(CameraSource cameraSource) {
		this.cameraSource = cameraSource;
	}

	/** Asks for a start; it happens once the surface exists (see startIfReady). */
	public void start() throws IOException {
		startPending = true;
		startIfReady();
	}

	public void stop() {
		if (cameraSource != null) {
			cameraSource.stop();
		}
	}

	@SuppressLint("MissingPermission")
	public final void startIfReady() throws IOException {
		// Whichever of start or surfaceCreated comes last does the opening. Until both have
		// happened, the call does nothing and leaves startPending as it was.
		if (startPending && surfaceAvailable) {
			CameraSource source = this.cameraSource;
			// Opens the camera onto the surface view's holder and starts the frame processing thread
			synchronized (source) {
				// The null check means a repeat call, for example from a later layout pass, reuses
				// the open camera instead of opening a second one.
				if (source.camera == null) {
					source.camera = source.createCamera();
					source.camera.setPreviewDisplay(surfaceView.getHolder());
					source.usingSurfaceTexture = false;
					source.camera.startPreview();
					source.processingThread = new Thread(source.frameProcessor);
					CameraSource.FrameProcessingRunnable processor = source.frameProcessor;
					// Marks the processor active under its own lock and wakes any thread waiting
					// on that lock before the processing thread starts.
					synchronized (processor.lock) {
						processor.active = true;
						processor.lock.notifyAll();
					}
					source.processingThread.start();
				}
			}

			if (graphicOverlay != null) {
				// Example: a 1280x720 preview gives min 720 and max 1280, so portrait passes
				// 720x1280 and landscape passes 1280x720, with the camera source's rotation as the
				// third argument.
				Size size = cameraSource.previewSize;
				int min = Math.min(size.getWidth(), size.getHeight());
				int max = Math.max(size.getWidth(), size.getHeight());
				if (isPortrait()) {
					// Swapping in case of portrait mode
					graphicOverlay.setCameraInfo(min, max, cameraSource.rotation);
				} else {
					graphicOverlay.setCameraInfo(max, min, cameraSource.rotation);
				}
				graphicOverlay.clear();
			}
			// Cleared even when the camera was already open, so later layout passes skip this
			// block.
			startPending = false;
		}
	}

	public int getWindowHeight() {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size.y;
	}

	public int getWindowWidth() {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size.x;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		boolean portrait = isPortrait();
		// Example: in portrait with a width of 1000, the bottom is 1000/500*1080 = 2160. In
		// landscape it is 1000/1080*500, about 462.96, truncated to 462.
		int previewWidth = portrait ? 500 : 1080;
		int previewHeight = portrait ? 1080 : 500;
		for (int i = 0; i < getChildCount(); ++i) {
			View child = getChildAt(i);
			int newLeft = 0, newRight = right - left;
			int newTop = 0, newBottom = (int) (((float) newRight / previewWidth) * previewHeight);
			child.layout(newLeft, newTop, newRight, newBottom);
		}
		// Layout retries the start; an IOException here is dropped, leaving startPending true for
		// a later attempt.
		try {
			startIfReady();
		} catch (IOException ignored) {
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceAvailable = true;
		try {
			startIfReady();
		} catch (IOException ignored) {
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only clears the flag; the camera stays open until stop is called.
		surfaceAvailable = false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

}
