/*
 * Runs face detection on images. getClient hands out one detector per key built from the
 * persistence key and the options, caching them in a static map. The constructor logs an
 * ON_DEVICE_FACE_CREATE event on a background executor. detectInImage turns a VisionImage into a
 * VisionFrame once, under the image's lock, and caches it on the image. Buffer data in format
 * 842094169 is rewritten to format 17 before the frame is built. Frames at least 32 pixels on each
 * side go to the task queue as a TaskCallable; smaller ones get an already-failed task.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.ml.common.FirebaseMLException;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class FaceDetector extends MlTaskClient<List<VisionFace>> implements Closeable {
    /**
     * Shared by every caller and not thread-safe by itself; getClient reads and writes it only
     * while holding the class lock.
     */
    public static final Map<OptionsKey<FaceDetectorOptions>, FaceDetector> detectors = new HashMap<>();

    public FaceDetector(@NonNull MlContext mlContext, @NonNull FaceDetectorOptions options) {
        super(mlContext, new FaceDetectionOperation(mlContext, options));
        // The options are converted to their proto form and stored in a FaceCreateInfo, which is
        // wrapped in a LogEvent and handed to the background executor as a LogEventRunnable.
        FaceCreateInfo.Builder createInfoBuilder = (FaceCreateInfo.Builder) FaceCreateInfo.defaultInstance.newBuilder();
        FaceDetectorOptionsProto optionsProto = options.toInternalProto();
        // copyOnWrite is called and the built flag cleared before builder.instance is changed, so
        // the setter writes to the builder's own instance and not to one that has already been
        // handed out. The event builder below follows the same steps.
        if (createInfoBuilder.isBuilt) {
            createInfoBuilder.copyOnWrite();
            createInfoBuilder.isBuilt = false;
        }
        FaceCreateInfo.setOptions((FaceCreateInfo) createInfoBuilder.instance, optionsProto);
        FaceCreateInfo createInfo = (FaceCreateInfo) createInfoBuilder.buildPartial();
        EventLogger logger = EventLogger.getInstance(mlContext, 1);
        LogEvent.Builder eventBuilder = (LogEvent.Builder) LogEvent.defaultInstance.newBuilder();
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        LogEvent.setFaceCreateInfo((LogEvent) eventBuilder.instance, createInfo);
        EventType eventType = EventType.ON_DEVICE_FACE_CREATE;
        // A null logger ends construction with a NullPointerException before any log task is
        // queued.
        if (logger == null) {
            throw null;
        }
        Executor executor = TaskExecutors.getBackgroundExecutor();
        LogEventRunnable logTask = new LogEventRunnable(logger, eventBuilder, eventType);
        ((ExecutorWrapper) executor).execute(logTask);
    }

    /**
     * Synchronized on the class, so two threads asking for the same key get one shared detector
     * and no duplicate. Each precondition throws before the cache is touched.
     */
    public static synchronized FaceDetector getClient(@NonNull MlContext mlContext, @NonNull FaceDetectorOptions options) {
        Preconditions.checkNotNull(mlContext, "You must provide a valid MlKitContext.");
        Preconditions.checkNotNull(mlContext.getPersistenceKey(), "Persistence key must not be null");
        AppInstance app = mlContext.app;
        app.checkNotDeleted();
        Preconditions.checkNotNull(app.context, "You must provide a valid Context.");
        Preconditions.checkNotNull(options, "You must provide a valid FirebaseVisionFaceDetectorOptions.");
        String persistenceKey = mlContext.getPersistenceKey();
        OptionsKey key = new OptionsKey<>(persistenceKey, options);
        FaceDetector faceDetector = detectors.get(key);
        // The first request for a key creates and stores the detector; later requests whose key
        // the map matches get that same instance back.
        if (faceDetector == null) {
            faceDetector = new FaceDetector(mlContext, options);
            detectors.put(key, faceDetector);
        }
        return faceDetector;
    }

    @NonNull
    public TaskHandle<List<VisionFace>> detectInImage(@NonNull VisionImage image) {
        Preconditions.checkNotNull(image, "FirebaseVisionImage can not be null");
        VisionFrame frame;
        // Locking the image means concurrent calls with the same image build its frame only once
        // and then share it.
        synchronized (image) {
            // Starts at 1, so an image rotation of 1 keeps that value; the other valid rotations
            // are assigned below.
            int rotation = 1;
            Preconditions.checkArgument(true, "Can't restrict to bitmap-only and NV21 byte buffer-only");
            // Later calls skip straight to reusing image.frame, so the conversion and checks below
            // run once per image.
            if (image.frame == null) {
                VisionFrame newFrame = new VisionFrame(null);
                if (image.buffer != null) {
                    // Buffer data must be in format 17 or 842094169. Format 842094169 is converted
                    // here, and any other format throws before a frame exists.
                    if (image.metadata.format != 17) {
                        if (image.metadata.format != 842094169) {
                            throw new IllegalStateException("Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12");
                        }
                        // convert YV12 data to NV21 and update the metadata to match
                        ByteBuffer yv12Buffer = image.buffer;
                        ((Buffer) yv12Buffer).rewind();
                        // Rewinding first copies the whole buffer, from position 0 up to its
                        // limit, whatever position the caller left it at.
                        int limit = yv12Buffer.limit();
                        byte[] bytes = new byte[limit];
                        yv12Buffer.get(bytes, 0, limit);
                        image.buffer = ByteBuffer.wrap(ImageUtils.yv12ToNv21(bytes));
                        Preconditions.checkArgument(true);
                        int sourceWidth = image.metadata.width;
                        Preconditions.checkArgument(sourceWidth > 0, "Image buffer width should be positive.");
                        int sourceHeight = image.metadata.height;
                        Preconditions.checkArgument(sourceHeight > 0, "Image buffer height should be positive.");
                        int sourceRotation = image.metadata.rotation;
                        Preconditions.checkArgument(sourceRotation == 0 || sourceRotation == 1
                                || sourceRotation == 2 || sourceRotation == 3);
                        // The metadata is replaced with the same size and rotation but format 17,
                        // so the steps below see the converted buffer.
                        image.metadata = new ImageMetadata(sourceWidth, sourceHeight, sourceRotation, 17, null);
                    }
                    ByteBuffer buffer = image.buffer;
                    int width = image.metadata.width;
                    int height = image.metadata.height;
                    int format = image.metadata.format;
                    int frameFormat;
                    // 17 and 842094169 map to themselves and any other format maps to 0, which the
                    // check below rejects.
                    if (format != 17) {
                        if (format != 842094169) {
                            frameFormat = 0;
                        } else {
                            frameFormat = 842094169;
                        }
                    } else {
                        frameFormat = 17;
                    }
                    if (buffer == null) {
                        throw new IllegalArgumentException("Null image data supplied.");
                    }
                    // There must be at least one byte per pixel. For example, a 640x480 frame
                    // needs a capacity of at least 307200 bytes.
                    if (buffer.capacity() < width * height) {
                        throw new IllegalArgumentException("Invalid image data size.");
                    }
                    if (frameFormat != 16 && frameFormat != 17 && frameFormat != 842094169) {
                        throw new IllegalArgumentException(new StringBuilder(37).append("Unsupported image format: ")
                                .append(frameFormat).toString());
                    }
                    newFrame.imageData = buffer;
                    VisionFrame.Metadata frameMetadata = newFrame.metadata;
                    frameMetadata.width = width;
                    frameMetadata.height = height;
                    frameMetadata.format = frameFormat;
                    int imageRotation = image.metadata.rotation;
                    // Maps 0 to 0, 2 to 2 and 3 to 3, and keeps 1 from the initial value; any
                    // other value, such as 4, throws with "Invalid rotation: 4".
                    if (imageRotation != 0) {
                        if (imageRotation != 1) {
                            if (imageRotation != 2) {
                                if (imageRotation != 3) {
                                    throw new IllegalArgumentException(new StringBuilder(29)
                                            .append("Invalid rotation: ").append(imageRotation).toString());
                                }
                                rotation = 3;
                            } else {
                                rotation = 2;
                            }
                        }
                    } else {
                        rotation = 0;
                    }
                    newFrame.metadata.rotation = rotation;
                } else {
                    // For bitmaps only the width and height are copied; format and rotation keep
                    // whatever defaults VisionFrame.Metadata has.
                    Bitmap bitmap = image.getBitmap();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    newFrame.bitmap = bitmap;
                    VisionFrame.Metadata frameMetadata = newFrame.metadata;
                    frameMetadata.width = width;
                    frameMetadata.height = height;
                }
                long timestamp = image.timestamp;
                newFrame.metadata.timestamp = timestamp;
                // Guards against a frame that ends up with neither a buffer nor a bitmap before it
                // is cached on the image.
                if (newFrame.imageData == null && newFrame.bitmap == null) {
                    throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
                }
                image.frame = newFrame;
            }
            frame = image.frame;
        }
        VisionFrame.Metadata frameMetadata = frame.metadata;
        TaskHandle task;
        // Both sides must be at least 32. For example, a 31x100 image is not submitted; the caller
        // gets a failed task carrying a FirebaseMLException with code 3, and nothing is thrown.
        if (frameMetadata.width >= 32 && frameMetadata.height >= 32) {
            MlTaskManager taskManager = this.taskManager;
            MlOperation<List<VisionFace>, FaceDetectionInput> operation = this.operation;
            FaceDetectionInput input = new FaceDetectionInput(image, frame);
            // The operation is registered with the lifecycle and then submitted while holding the
            // task manager's lock, so it is registered before the queue can run it.
            synchronized (taskManager) {
                Preconditions.checkNotNull(operation, "Operation can not be null");
                Preconditions.checkNotNull(input, "Input can not be null");
                MlTaskManager.logger.debug("MLTaskManager", "Execute task");
                FaceDetectionOperation faceOperation = (FaceDetectionOperation) operation;
                if (faceOperation == null) {
                    throw null;
                }
                taskManager.lifecycle.register(faceOperation);
                task = TaskExecutors.getTaskQueue().submit(new TaskCallable(taskManager, faceOperation, operation, input));
            }
        } else {
            task = Helpers.immediateFailedTask(new FirebaseMLException("Image width and height should be at least 32!", 3));
        }
        return task;
    }

    @Override
    public void close() throws IOException {
        super.close();
    }
}
