/*
 * Opens an android.hardware.Camera with NV21 preview buffers and passes its frames to a
 * FaceDetectorProcessor on a separate thread. createCamera registers each buffer in
 * bytesToByteBuffer, and the preview callback hands each filled buffer to frameProcessor. The
 * frameProcessor run loop takes the newest buffer, calls processor.process under processorLock and
 * returns the buffer to the camera. stop deactivates that loop, joins processingThread and
 * releases camera; release then stops the processor. processorLock keeps the processor from being
 * swapped or stopped while a frame is inside it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;
import com.seltevex.android.lib.media.config.GraphicOverlay;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Opens the device camera (android.hardware.Camera) for CameraSourcePreview and feeds its preview
 * frames, one at a time and always the newest, to the face detector on a processing thread.
 * CameraSourcePreview opens the camera (createCamera) and starts the thread.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private static final int REQUESTED_PREVIEW_WIDTH = 480;
    private static final int REQUESTED_PREVIEW_HEIGHT = 360;

    public final Activity activity;
    public final GraphicOverlay graphicOverlay;
    public Camera camera;
    public int facing = CAMERA_FACING_BACK;
    /** Frame rotation in quarter turns (0..3). */
    public int rotation;
    public Size previewSize;
    public SurfaceTexture dummySurfaceTexture;
    /**
     * stop uses it to choose between clearing the preview texture and clearing the preview
     * display.
     */
    public boolean usingSurfaceTexture;
    public Thread processingThread;
    public final FrameProcessingRunnable frameProcessor = new FrameProcessingRunnable();
    public final Object processorLock = new Object();
    public FaceDetectorProcessor processor;
    /**
     * Keyed by array identity, so each camera buffer finds its own ByteBuffer wrapper;
     * setNextFrame drops arrays that are not in it.
     */
    public final IdentityHashMap<byte[], ByteBuffer> bytesToByteBuffer = new IdentityHashMap<>();

    public CameraSource(Activity activity, GraphicOverlay graphicOverlay) {
        this.activity = activity;
        this.graphicOverlay = graphicOverlay;
        if (graphicOverlay != null) {
            graphicOverlay.clear();
        }
    }

    /**
     * Read by createCamera, so a new facing takes effect the next time a camera is created.
     */
    public synchronized void setFacing(int facing) {
        this.facing = facing;
    }

    public void setFrameProcessor(FaceDetectorProcessor processor) {
        synchronized (processorLock) {
            if (graphicOverlay != null) {
                graphicOverlay.clear();
            }
            if (this.processor != null) {
                // The outgoing processor is stopped under processorLock, so it is never stopped in
                // the middle of a frame.
                this.processor.stop();
            }
            this.processor = processor;
        }
    }

    /**
     * Opens the camera of the chosen facing with an NV21 preview near 480x360 and four frame
     * buffers that come back through the preview callback.
     */
    @SuppressLint("InlinedApi")
    public Camera createCamera() throws IOException {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        // The new camera is returned, not stored in camera, and it is released again if any later
        // step throws.
        Camera newCamera = Camera.open(cameraId);
        try {
        Camera.Parameters parameters = newCamera.getParameters();

        Camera.Size best = null;
        int minDiff = Integer.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Against 480x360, 640x480 is 280 away and 352x288 is 200 away, so 352x288 is
                // chosen; a null or empty list throws.
                int diff = Math.abs(size.width - REQUESTED_PREVIEW_WIDTH) + Math.abs(size.height - REQUESTED_PREVIEW_HEIGHT);
                if (diff < minDiff) {
                    best = size;
                    minDiff = diff;
                }
            }
        }
        if (best == null) {
            throw new IOException("Could not find suitable preview size.");
        }
        previewSize = new Size(best.width, best.height);
        parameters.setPreviewSize(best.width, best.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        setRotation(newCamera, parameters, cameraId);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        newCamera.setParameters(parameters);

        newCamera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                frameProcessor.setNextFrame(data, camera);
            }
        });
        // Four buffers let the camera fill new frames while one waits in frameProcessor and
        // another is being processed.
        for (int i = 0; i < 4; i++) {
            newCamera.addCallbackBuffer(createPreviewBuffer(previewSize));
        }
        return newCamera;
        } catch (IOException | RuntimeException e) {
            newCamera.release();
            throw e;
        }
    }

    private void setRotation(Camera camera, Camera.Parameters parameters, int cameraId) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        int degrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int angle;
        int displayAngle;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // A front camera with orientation 270 on an upright display gives angle 270, rotation
            // 3 and display angle 90, the mirror-image turn. A back camera with orientation 90 and
            // the display at 90 degrees gives angle 0, so rotation 0.
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        rotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(angle);
    }

    private byte[] createPreviewBuffer(Size previewSize) {
        int bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        // Computed in long so the bit count cannot overflow. NV21 has 12 bits per pixel, so
        // 480x360 gives 2073600 bits, which is 259200 bytes, plus one: 259201.
        long sizeInBits = (long) previewSize.getHeight() * previewSize.getWidth() * bitsPerPixel;
        int bufferSize = (int) Math.ceil(sizeInBits / 8.0d) + 1;
        byte[] byteArray = new byte[bufferSize];
        ByteBuffer buffer = ByteBuffer.wrap(byteArray);
        bytesToByteBuffer.put(byteArray, buffer);
        return byteArray;
    }

    /**
     * Stops the processing thread and closes the camera; the source can be started again.
     */
    public synchronized void stop() {
        // Wakes the run loop, which then exits; join waits for any frame being processed to finish
        // before the camera goes.
        frameProcessor.setActive(false);
        if (processingThread != null) {
            try {
                processingThread.join();
            } catch (InterruptedException e) {
                // An interrupted join is only logged, and the camera is still closed.
                Logger.INSTANCE.d("Frame processing thread interrupted on stop.");
            }
            processingThread = null;
        }
        if (camera != null) {
            camera.stopPreview();
            // The callback is removed before release so no frame is handed over for a released
            // camera.
            camera.setPreviewCallbackWithBuffer(null);
            try {
                if (usingSurfaceTexture) {
                    camera.setPreviewTexture(null);
                } else {
                    camera.setPreviewDisplay(null);
                }
            } catch (Exception e) {
                Logger.INSTANCE.e("Failed to clear camera preview: " + e);
            }
            camera.release();
            camera = null;
        }
        // Forgetting the buffers makes setNextFrame ignore any frame still coming from the old
        // camera.
        bytesToByteBuffer.clear();
    }

    /** Stops the camera and frees the detector; the source is not used again. */
    public void release() {
        // Stopped first, outside processorLock: stop joins the processing thread, which takes
        // that lock for each frame.
        stop();
        synchronized (processorLock) {
            if (graphicOverlay != null) {
                graphicOverlay.clear();
            }
            if (processor != null) {
                processor.stop();
            }
        }
    }

    /**
     * Holds the newest preview frame and runs the detector on it; frames that arrive while one is
     * being processed replace each other, and their buffers go back to the camera.
     */
    public class FrameProcessingRunnable implements Runnable {
        /**
         * Guards active and pendingFrameData, and wakes run when either changes.
         */
        public final Object lock = new Object();
        public boolean active = true;
        public ByteBuffer pendingFrameData;

        void setActive(boolean active) {
            synchronized (lock) {
                this.active = active;
                lock.notifyAll();
            }
        }

        void setNextFrame(byte[] data, Camera camera) {
            synchronized (lock) {
                // A frame still waiting is replaced, and its buffer goes back to the camera so the
                // four buffers keep circulating.
                if (pendingFrameData != null) {
                    camera.addCallbackBuffer(pendingFrameData.array());
                    pendingFrameData = null;
                }
                // An unknown array, as after stop has cleared the map, is neither queued nor
                // returned.
                if (!bytesToByteBuffer.containsKey(data)) {
                    return;
                }
                pendingFrameData = bytesToByteBuffer.get(data);
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            ByteBuffer data;
            while (true) {
                synchronized (lock) {
                    // Sleeps until a frame arrives or setActive(false) is called; an interrupt
                    // also ends the loop.
                    while (active && pendingFrameData == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    // Deactivation wins over a waiting frame, whose buffer is not returned.
                    if (!active) {
                        return;
                    }
                    data = pendingFrameData;
                    // Cleared while still under lock, so setNextFrame can queue the next frame
                    // while this one is processed.
                    pendingFrameData = null;
                }
                try {
                    synchronized (processorLock) {
                        if (processor != null) {
                            processor.process(activity, data, previewSize.getWidth(), previewSize.getHeight(), rotation);
                        }
                    }
                } catch (Exception e) {
                    // Logged so that one failing frame does not end the thread.
                    Logger.INSTANCE.e("Exception thrown from receiver: " + e);
                } finally {
                    // The buffer is returned only while a camera is open; camera is read once into
                    // a local for both the check and the call.
                    Camera current = camera;
                    if (current != null) {
                        current.addCallbackBuffer(data.array());
                    }
                }
            }
        }
    }
}
