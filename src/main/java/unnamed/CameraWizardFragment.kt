/*
 * Drives a Camera2 camera into a TextureView preview and, on request, into an MP4 file written by
 * a MediaRecorder, while optionally counting faces the camera reports and feeding recorder
 * amplitude to a sound meter. It prefers the front camera and falls back to the first listed one.
 * onResume starts a background HandlerThread and opens the camera once the texture exists. The
 * device callback then builds a repeating preview session, and startRecording swaps it for a
 * record session whose configured callback starts the recorder on the UI thread. stopRecording
 * stops and releases the recorder and returns the file path in a VideoRecord. The device, session,
 * request builder, recorder and several request and recording flags are shared by the main thread,
 * the background handler and camera callbacks; recording failures go through retryRecording, and a
 * semaphore keeps opening and closing the camera from overlapping.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.util.Size
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.lib.media.widget.AutoFitTextureView
import com.seltevex.android.lib.media.widget.SoundMeter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class CameraWizardFragment : Fragment(), View.OnClickListener {

    /**
     * Prefixed to the output path in the debug log written by stopRecording.
     */
    private val TAG = "CameraWizardFragment"

    /**
     * Set in onAttach, with the parent fragment taking precedence over the activity. It receives
     * errors, warnings, the recording-started signal and the saved path, and FaceCountConsumer
     * reads it to reach the face listener.
     */
    @JvmField internal var cameraActions: CameraActions? = null
    /**
     * Resolved the same way as cameraActions; only saveBitmapToFile uses it, to report the path of
     * a written JPEG.
     */
    private var cameraXActions: ICameraXActions? = null
    /**
     * Taken only from the parent fragment, never from the activity; AmplitudeListener passes it
     * every amplitude the sound meter reads.
     */
    private var soundAmplitudeListener: SoundAmplitudeListener? = null
    /**
     * Chosen in openCamera by chooseVideoSize and then used only as the aspect ratio that
     * chooseOptimalSize must match for the preview size.
     */
    private lateinit var videoSize: Size

    private lateinit var textureView: AutoFitTextureView
    private lateinit var soundMeter: SoundMeter

    /**
     * Marks that a recording was requested while the camera or texture was not ready, or that a
     * retry is under way. onOpened starts a recording session when it is true, openCamera's
     * failure paths call retryRecording only when it is true, and a successful recorder start
     * clears it.
     */
    private var isRetried: Boolean = false
    /**
     * Sentinel returned by findFrontCameraId when no front-facing lens is found or camera access
     * fails; openCamera compares against it to fall back to the first camera id.
     */
    private val noCameraId: Int = -1

    private var mSpareInt1 = 0
    private var mSpareInt2 = 0
    private var mSpareInt3 = 0

    /**
     * Path of the current MP4 output. prepareMediaRecorder fills it only when it is null or empty,
     * so a retry within one recording attempt reuses the same file name. stopRecording and onPause
     * clear it.
     */
    private var mOutputPath: String? = null

    private var isPhotoRequested: Boolean = false

    /**
     * A reference to the opened [CameraDevice].
     */
    private var mCameraDevice: CameraDevice? = null

    /**
     * Holds whichever capture session is current, preview or recording. It is assigned in the
     * onConfigured callbacks and set to null by closeCaptureSession.
     */
    private var mCameraSession: CameraCaptureSession? = null
    /**
     * Written by mCaptureCallback on the background handler and read once per second on the main
     * thread by FaceCountConsumer. It keeps its last value whenever a result carries no face data.
     */
    private var faceCount: Int = 0

    /**
     * [TextureView.SurfaceTextureListener] handles several lifecycle events on a [TextureView].
     */
    private val mSurfaceTextureListener = object : TextureView.SurfaceTextureListener {

        // Installed only by startBackgroundThread when the texture is not yet available, so the
        // first availability opens the camera with retried false.
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            isRequestingSurface = false
            Logger.INSTANCE.i("isRequestingSurface $isRequestingSurface")
            openCamera(width, height, false)
        }

        override fun onSurfaceTextureSizeChanged(
            texture: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            // A size change only reapplies the view transform; it neither reopens the camera nor
            // recomputes mPreviewSize.
            isRequestingSurface = false
            Logger.INSTANCE.i("isRequestingSurface $isRequestingSurface")
            configureTransform(width, height)
        }

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            // Returning true lets the TextureView release the SurfaceTexture itself; no camera
            // teardown happens here, because onPause handles that.
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
            isRequestingSurface = false
        }

    }

    /**
     * The [CameraDevice.StateCallback] is called when [CameraDevice] changes its state.
     */
    private val mCameraDeviceStateCallback = object : CameraDevice.StateCallback() {

        // Releases the permit openCamera took before calling CameraManager.openCamera, which is
        // the only release on the success path. It then stores the device, starts the preview
        // session and fixes the transform. If a recording was requested before the camera was
        // ready, it starts the recording session as a first attempt (retried false).
        override fun onOpened(cameraDevice: CameraDevice) {
            isRequestingCamera = false
            Logger.INSTANCE.i("isRequestingCamera $isRequestingCamera")
            mCameraOpenCloseLock.release()
            mCameraDevice = cameraDevice
            createPreviewSession()
            configureTransform(textureView.width, textureView.height)
            if (isRetried) startRecordingSession(false)
        }

        // Both disconnect and error release the open lock and drop the device, so later calls see
        // mCameraDevice null and return early. Only onError also reports a message to the user.
        override fun onDisconnected(cameraDevice: CameraDevice) {
            isRequestingCamera = false
            Logger.INSTANCE.i("isRequestingCamera $isRequestingCamera")
            mCameraOpenCloseLock.release()
            cameraDevice.close()
            mCameraDevice = null
        }

        override fun onError(cameraDevice: CameraDevice, errorCode: Int) {
            isRequestingCamera = false
            Logger.INSTANCE.i("isRequestingCamera $isRequestingCamera")
            mCameraOpenCloseLock.release()
            cameraDevice.close()
            mCameraDevice = null
            cameraActions?.showError("Camera unexpectedly closed.")
        }

        // Stops the background thread once the device has closed. quitSafely lets already queued
        // messages run, and join waits for the thread to end. Nulling the fields lets the next
        // startBackgroundThread create fresh ones. openCamera passes a null handler, so these
        // device callbacks run on the looper of the thread that called openCamera.
        override fun onClosed(camera: CameraDevice) {
            super.onClosed(camera)
            mBackgroundThread?.quitSafely()

            try {
                mBackgroundThread?.join()

                mBackgroundThread = null
                mBackgroundHandler = null

            } catch (exception: InterruptedException) {
                Logger.INSTANCE.e(exception)
            }

        }

    }

    /**
     * A [CameraCaptureSession.CaptureCallback] that counts the faces reported in capture results.
     */
    private val mCaptureCallback = object : CameraCaptureSession.CaptureCallback() {

        // Counts faces only when detection was enabled through the arguments and the configuration
        // is FACE_DETECTION_VISION or DEFAULT. Both the face-detect mode and the faces array must
        // be present, otherwise the count is left unchanged. For example, a result with two Face
        // entries sets faceCount to 2, and a result with an empty array sets it to 0. Exceptions
        // are logged and swallowed, so a bad result never stops the repeating request.
        private fun process(result: CaptureResult) {
            try {
                if (!isFaceDetectionEnabled) {
                    return
                }

                if (configuration == CameraWizardConfig.FACE_DETECTION_VISION || configuration == CameraWizardConfig.DEFAULT) {
                    val mode = result.get(CaptureResult.STATISTICS_FACE_DETECT_MODE)
                    val faces = result.get(CaptureResult.STATISTICS_FACES)

                    if (faces != null && mode != null) {
                        faceCount = if (faces.isEmpty()) 0 else faces.size
                    }
                }
            } catch (e: Exception) {
                Logger.INSTANCE.e(e)
            }
        }

        // Both the final and the partial results feed the same counter, so a partial result that
        // already has face data updates the count early.
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            process(result)
        }

        override fun onCaptureProgressed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            partialResult: CaptureResult
        ) {
            process(partialResult)
        }

    }

    /**
     * Assigned only in openCamera. createPreviewSession, configureTransform and
     * startRecordingSession read it, so openCamera must have run before any of them.
     */
    private lateinit var mPreviewSize: Size

    /**
     * True from the moment startRecordingSession commits to a session until a stop or a failure.
     * startRecording refuses a new request while it is true, and RecordingSessionCallback checks
     * it to see whether setRepeatingPreview failed.
     */
    private var mIsRecordingVideo: Boolean = false

    /**
     * True only after MediaRecorder.start succeeded on the UI thread. stopRecording acts only when
     * this flag and mIsRecordingVideo are both set.
     */
    private var mIsRecordingStarted: Boolean = false

    /**
     * An additional thread for running tasks that shouldn't block the UI.
     */
    private var mBackgroundThread: HandlerThread? = null

    /**
     * A [Handler] for running tasks in the background.
     */
    private var mBackgroundHandler: Handler? = null

    /**
     * A [Semaphore] that guards opening and closing the camera.
     */
    private val mCameraOpenCloseLock = Semaphore(1)

    /**
     * [CaptureRequest.Builder] for the camera preview and recording
     */
    private lateinit var mPreviewRequestBuilder: CaptureRequest.Builder

    /**
     * Copied from SENSOR_ORIENTATION in openCamera. prepareMediaRecorder sets an orientation hint
     * only when this is 90 or 270, and any other value leaves the hint unset.
     */
    private var sensorOrientation = 0
    private val SENSOR_ORIENTATION_DEFAULT_DEGREES = 90
    private val SENSOR_ORIENTATION_INVERSE_DEGREES = 270
    /**
     * Maps the display rotation to the recorder orientation hint for a sensor mounted at 90
     * degrees. For example, ROTATION_0 gives 90 and ROTATION_90 gives 0.
     */
    private val DEFAULT_ORIENTATIONS = SparseIntArray().apply {
        append(Surface.ROTATION_0, 90)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 270)
        append(Surface.ROTATION_270, 180)
    }
    /**
     * The same mapping for a sensor mounted at 270 degrees. For example, ROTATION_0 gives 270 and
     * ROTATION_270 gives 0.
     */
    private val INVERSE_ORIENTATIONS = SparseIntArray().apply {
        append(Surface.ROTATION_0, 270)
        append(Surface.ROTATION_90, 180)
        append(Surface.ROTATION_180, 90)
        append(Surface.ROTATION_270, 0)
    }

    /**
     * Holds the once-per-second face polling subscription, which is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Replaced from the arguments in onViewCreated. process counts faces only for
     * FACE_DETECTION_VISION or DEFAULT.
     */
    private var configuration = CameraWizardConfig.DEFAULT
    private var isFaceDetectionEnabled = false
    /**
     * Its detecting flag gates each polling tick and its faceFound flag ends the stream;
     * onViewCreated sets both.
     */
    @JvmField internal val detectionState = DetectionState()
    private val options = FirebaseVisionFaceDetectorOptions.Builder()
        .setContourMode(FirebaseVisionFaceDetectorOptions.ALL_CONTOURS)
        .setLandmarkMode(FirebaseVisionFaceDetectorOptions.NO_LANDMARKS)
        .setClassificationMode(FirebaseVisionFaceDetectorOptions.NO_CLASSIFICATIONS)
        .setPerformanceMode(FirebaseVisionFaceDetectorOptions.FAST)
        .setMinFaceSize(0.1f)
        .build()

    /**
     * Wraps the texture for the preview session and is recreated on every createPreviewSession
     * call.
     */
    private var mPreviewSurface: Surface? = null
    private var mImageReader: ImageReader? = null
    /**
     * Starts as "1" and is overwritten in openCamera with the chosen id. chooseFpsRange and
     * updateFaceDetectMode look up characteristics by this value.
     */
    var cameraId = 1.toString()
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Defaults to 30000 ms, but onViewCreated replaces it with the "max_duration_in_ms" argument.
     * Bundle.getLong returns 0 when that key is absent.
     */
    private var maxDurationMs = 30000L
    private var mOnImageAvailableListener: ImageReader.OnImageAvailableListener = ImageSaver(this)

    /**
     * Given `choices` of `Size`s supported by a camera, chooses the smallest one whose
     * width and height are at least as large as the respective requested values, and whose aspect
     * ratio matches with the specified value.
     *
     * @param choices     The list of sizes that the camera supports for the intended output
     * class
     * @param width       The minimum desired width
     * @param height      The minimum desired height
     * @param aspectRatio The aspect ratio
     * @return The optimal `Size`, or the first choice if none were big enough
     */
    private fun chooseOptimalSize(
        choices: Array<Size>, width: Int, height: Int, aspectRatio: Size
    ): Size {
        // Collect the supported resolutions that are at least as big as the preview Surface
        val w = aspectRatio.width
        val h = aspectRatio.height
        val bigEnough = ArrayList<Size>()
        for (option in choices) {
            // The aspect check uses integer arithmetic, so a size must match exactly after
            // truncation. With a 640x480 ratio, a 1280x960 option passes because 1280*480/640 is
            // 960, and it also passes the size check if the view is at most 1280x960.
            if (option.height == option.width * h / w &&
                option.width >= width && option.height >= height
            ) {
                bigEnough.add(option)
            }
        }

        // Pick the smallest of those, assuming we found any
        return if (bigEnough.size > 0) {
            // The smallest qualifying area wins. When nothing qualifies, the first entry in
            // whatever order the stream configuration map returned is used, even if it has another
            // aspect ratio.
            Collections.min(bigEnough, CompareSizesByArea())
        } else {
            choices[0]
        }
    }

    /**
     * Chooses a video size with a 4:3 aspect ratio and a width of at most 1080,
     * or the last choice if there is none.
     */
    private fun chooseVideoSize(choices: Array<Size>): Size {
        // Returns the first match in array order. For example, 1440x1080 fails because its width
        // exceeds 1080, while 960x720 passes because 720*4/3 is 960.
        for (size in choices) {
            if (size.width == size.height * 4 / 3 && size.width <= 1080) {
                return size
            }
        }

        return choices[choices.size - 1]
    }

    /**
     * Compares two `Size`s based on their areas.
     */
    internal class CompareSizesByArea : Comparator<Size> {

        /**
         * Compares 1920x1080 against 1280x720 as 2073600 minus 921600, which gives a signum of 1.
         * The Long arithmetic keeps large products from wrapping.
         */
        override fun compare(lhs: Size, rhs: Size): Int {
            // We cast here to ensure the multiplications won't overflow
            return java.lang.Long.signum(
                lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height
            )
        }

    }

    /**
     * Each interface is resolved separately, with the parent fragment tried before the activity. A
     * host that implements neither leaves the field null, and every use goes through a safe call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is CameraActions)
            cameraActions = parentFragment as CameraActions
        else if (activity is CameraActions)
            cameraActions = activity as CameraActions

        if (parentFragment is ICameraXActions)
            cameraXActions = parentFragment as ICameraXActions
        else if (activity is ICameraXActions)
            cameraXActions = activity as ICameraXActions

        if (parentFragment is SoundAmplitudeListener)
            soundAmplitudeListener = parentFragment as SoundAmplitudeListener
    }

    override fun onClick(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_camera_wizard, container, false)
        return rootView
    }

    /**
     * The "configuration" argument must be present: a missing bundle or key yields null, and
     * casting null to the non-null type throws. newInstance always stores it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        soundMeter = view.findViewById(R.id.soundMeter) as SoundMeter
        textureView = view.findViewById(R.id.texture) as AutoFitTextureView

        isFaceDetectionEnabled = arguments?.getBoolean("activateFaceDetection") ?: false
        val activateAudioBar = arguments?.getBoolean("activateAudioBar") ?: false

        // The meter is shown or hidden from the "activateAudioBar" argument. requestLayout is
        // called only when the view is a constraint Group, so its member views pick up the new
        // visibility.
        val meterView: View = soundMeter
        if (activateAudioBar) {
            meterView.visibility = View.VISIBLE
            if (meterView is Group)
                meterView.requestLayout()
        } else {
            meterView.visibility = View.GONE
            if (meterView is Group)
                meterView.requestLayout()
        }
        configuration =
            arguments?.getSerializable("configuration") as CameraWizardConfig

        arguments?.let {
            maxDurationMs = it.getLong("max_duration_in_ms")
        }

        // Every second, while detecting is true, the tick is passed on until faceFound turns true.
        // Results are delivered on the main thread. The emitted Boolean is ignored by
        // FaceCountConsumer, which reads faceCount directly.
        if (isFaceDetectionEnabled) {
            detectionState.detecting.set(true)
            detectionState.faceFound.set(false)

            val disposable = Observable.interval(1, TimeUnit.SECONDS)
                .filter { detectionState.detecting.get() }
                .takeWhile { !detectionState.faceFound.get() }
                .map { detectionState.faceFound.get() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FaceCountConsumer(this))
            disposables.add(disposable)
        }
    }

    /**
     * Every resume creates a new background thread and either opens the camera now or waits for
     * the texture listener.
     */
    override fun onResume() {
        super.onResume()
        startBackgroundThread(false)
    }

    /**
     * Blocks until any pending open has released the lock, then tears down the session, the device
     * and the recorder. A recording in progress is released without stop, and its path is
     * forgotten. The background thread ends later, in the device onClosed callback.
     */
    override fun onPause() {
        try {
            // Wait for any ongoing call to open the camera device to finish.
            mCameraOpenCloseLock.acquire()

            closeCaptureSession()

            mCameraDevice?.close()
            mCameraDevice = null

            mediaRecorder?.release()
            mediaRecorder = null
            mIsRecordingVideo = false
            mIsRecordingStarted = false
            mOutputPath = null

            mImageReader?.let {
                it.close()
                mImageReader = null
            }
        } catch (userException: InterruptedException) {
            cameraActions?.showWarning("Interrupted while trying to lock camera closing.")
        } finally {
            mCameraOpenCloseLock.release()
        }
        super.onPause()
    }

    /**
     * Receives the periodic face detection state.
     */
    internal class FaceCountConsumer(val cameraFragment: CameraWizardFragment) : Consumer<Boolean> {
        /**
         * Starting from INIT means the first tick always reports a state, because no count maps to
         * INIT.
         */
        private var lastState = FaceDetectionState.INIT

        // The latest count the capture results gave becomes a face state; a change of state goes
        // to the face listener of the camera's callbacks.
        override fun accept(t: Boolean?) {
            Logger.INSTANCE.i("face counter accept")
            // A count of 0 maps to NO_FACE, 1 maps to SINGLE, and 2 or more maps to MULTI. For
            // example, counts of 1, 1 and 3 over three ticks produce two notifications, SINGLE
            // then MULTI.
            val state = when (cameraFragment.faceCount) { 0 -> FaceDetectionState.NO_FACE; 1 -> FaceDetectionState.SINGLE; else -> FaceDetectionState.MULTI }
            if (state == lastState) return
            lastState = state
            (cameraFragment.cameraActions as? CameraActionsImpl)?.callbacks?.faceListener?.onFaceStateChanged(state)
        }
    }

    override fun onDestroy() {
        // Dispose only once; a CompositeDisposable that is already disposed needs nothing more.
        if (disposables.isDisposed) {
        } else {
            disposables.dispose()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes a bitmap only when isPhotoRequested is set and clears the flag first, so one request
     * saves at most one bitmap. The file name is the current millisecond timestamp with .jpg. It
     * goes to the app's external files directory, or stays a bare relative name when that
     * directory is null. The resulting path goes to cameraXActions.
     */
    internal fun saveBitmapToFile(bitmap: Bitmap) {
        if (isPhotoRequested) {
            isPhotoRequested = false
            val timeStamp = System.currentTimeMillis().toString()
            val imageFileName = "$timeStamp.jpg"
            val storageDir = context?.getExternalFilesDir(null)
            var path = imageFileName
            if (storageDir != null) {
                path = storageDir.absolutePath + "/" + imageFileName
            }

            val file = File(path)

            // Compress the image as JPEG at full quality
            val stream = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()

            file.path?.let {
                cameraXActions?.onPhotoSaved(it)
            }
        }

    }

    private fun showToast(message: String) {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Serves both the preview and the recording session, because mPreviewRequestBuilder holds
     * whichever template was built last. It returns quietly without a device. A failure clears
     * mIsRecordingVideo, which RecordingSessionCallback.onConfigured then reads to divert to
     * retryRecording.
     */
    private fun setRepeatingPreview() {
        if (mCameraDevice == null)
            return
        try {
            updateFaceDetectMode()
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)

            // Finally, we start displaying the camera preview.
            mCameraSession?.setRepeatingRequest(mPreviewRequestBuilder.build(), mCaptureCallback, mBackgroundHandler)
        } catch (cae: CameraAccessException) {
            mIsRecordingVideo = false
            Logger.INSTANCE.e(cae.toString())
        } catch (ise: IllegalStateException) {
            mIsRecordingVideo = false
            Logger.INSTANCE.e(ise.toString())

        }
    }

    /**
     * Start the camera preview.
     */
    internal fun createPreviewSession() {

        // Does nothing without an open device or an available texture. onOpened is the caller that
        // normally meets both conditions.
        if (null == mCameraDevice) {
            return
        }

        if (!textureView.isAvailable) {
            return
        }

        try {
            // The previous session is closed before a new one is requested. The new session is
            // created asynchronously, and its onConfigured callback runs on the background
            // handler.
            closeCaptureSession()

            val texture = textureView.surfaceTexture!!
            texture.setDefaultBufferSize(mPreviewSize.width, mPreviewSize.height)

            mPreviewRequestBuilder = mCameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

            mPreviewSurface = Surface(texture)

            mPreviewSurface?.let { surface ->
                // Set up Surface for the camera preview
                mPreviewRequestBuilder.addTarget(surface)

                // Create the reference of the preview session
                mCameraDevice?.createCaptureSession(listOf(surface),
                    object : CameraCaptureSession.StateCallback() {

                        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                            mCameraSession = cameraCaptureSession
                            setRepeatingPreview()
                        }

                        override fun onConfigureFailed(session: CameraCaptureSession) {
                            Logger.INSTANCE.e("CameraCaptureSession.StateCallback#onConfigureFailed")
                            if (activity != null) {
                                showToast("Failed startPreview")
                            }
                        }
                    }, mBackgroundHandler
                )
            }

        } catch (e: CameraAccessException) {
            Logger.INSTANCE.e(e)
        }

    }

    /**
     * Failures of stopRepeating and abortCaptures are only logged so that close is still
     * attempted. The finally block nulls the field even when close throws, leaving no stale
     * session reference.
     */
    private fun closeCaptureSession() {
        try {
            try {
                mCameraSession?.stopRepeating()
                mCameraSession?.abortCaptures()
            } catch (exception: Exception) {
                Logger.INSTANCE.e(exception)
            }
            mCameraSession?.close()
        } catch (exception: Exception) {
            Logger.INSTANCE.e(exception)
        } finally {
            mCameraSession = null
        }
    }

    /**
     * Configures the necessary [android.graphics.Matrix] transformation to `textureView`.
     * This method should be called after the camera preview size is determined in
     * openCamera, and also the size of `textureView` is fixed.
     *
     * @param viewWidth  The width of `textureView`
     * @param viewHeight The height of `textureView`
     */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        // Returns without an activity. bufferRect takes the preview size with width and height
        // swapped. For ROTATION_0 the matrix stays identity. For 90 and 270 the view is mapped
        // onto the centred buffer, scaled by the larger ratio so the preview fills the view, and
        // rotated by 90*(rotation-2). That gives -90 degrees for ROTATION_90 and 90 for
        // ROTATION_270. For example, a 1920x1080 view with a 1280x960 preview scales by
        // max(1080/960, 1920/1280), which is 1.5.
        if (null == activity) {
            return
        }
        val display = (activity as FragmentActivity).windowManager.defaultDisplay
        val rotation = display.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val bufferRect = RectF(0f, 0f, mPreviewSize.height.toFloat(), mPreviewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            val scale = Math.max(
                viewHeight.toFloat() / mPreviewSize.height,
                viewWidth.toFloat() / mPreviewSize.width
            )
            with(matrix) {
                postScale(scale, scale, centerX, centerY)

                postRotate(90 * (rotation - 2).toFloat(), centerX, centerY)

            }
        } else if (Surface.ROTATION_180 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            val scale = Math.max(
                viewHeight.toFloat() / mPreviewSize.height,
                viewWidth.toFloat() / mPreviewSize.width
            )
            with(matrix) {
                postScale(scale, scale, centerX, centerY)

                postRotate(180f, centerX, centerY)
            }

        }
        textureView.setTransform(matrix)
    }

    /**
     * Returns the first id whose LENS_FACING is front, parsed with toInt. A non-numeric id
     * therefore throws NumberFormatException, which is not caught here and reaches openCamera's
     * general catch.
     */
    private fun findFrontCameraId(context: Context?): Int {
        val manager = (context?.getSystemService(Context.CAMERA_SERVICE)) as CameraManager

        try {
            for (camId in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(camId)
                val orientation = characteristics.get(CameraCharacteristics.LENS_FACING)

                if (orientation == CameraMetadata.LENS_FACING_FRONT) {
                    return camId.toInt()
                }
            }

        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return noCameraId
        }

        return noCameraId
    }

    /**
     * Picks the range with the lowest upper bound that is still at least 10, and keeps the earlier
     * one on ties. For example, from [7,30], [15,15] and [30,30] it returns [15,15]. If no upper
     * bound reaches 10, it uses the first range. A CameraAccessException gives null, which is then
     * set on the record request as is.
     */
    private fun chooseFpsRange(): Range<Int>? {
        val manager = (context?.getSystemService(Context.CAMERA_SERVICE)) as CameraManager

        try {
            val characteristics = manager.getCameraCharacteristics(cameraId)!!
            val bestRange = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)!!

            // Pick the range with the lowest upper bound that is at least 10
            var range: Range<Int>? = null

            for (fpsRange in bestRange) {
                if (fpsRange.upper >= 10) {
                    if (range == null || fpsRange.upper < range.upper) {
                        range = fpsRange
                    }
                }
            }

            if (range == null)
                range = bestRange[0]

            return range

        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Tries to open a [CameraDevice]. The result is listened by `mCameraDeviceStateCallback`.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera(width: Int, height: Int, retried: Boolean) {

        // Marks an open as in progress so that retryRecording does not start another one. The
        // device callbacks or the catch blocks below clear it.
        isRequestingCamera = true
        Logger.INSTANCE.i("isRequestingCamera $isRequestingCamera")
        // Check for activity that is in the final state of being destroyed
        val activity = activity
        if (activity == null || activity.isFinishing) {
        } else {
            val manager = (activity.getSystemService(Context.CAMERA_SERVICE)) as CameraManager
            var lockAcquired = false

            try {
                // A timeout throws while lockAcquired is still false, so the general catch reports
                // the error without releasing a permit it never took.
                if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                    throw RuntimeException("Time out waiting to lock camera opening.")
                }
                lockAcquired = true
                // Prefers the front-facing camera and otherwise uses the first id the manager
                // lists.
                if (findFrontCameraId(activity.applicationContext) == noCameraId) {
                    cameraId = manager.cameraIdList[0]
                } else {
                    cameraId = findFrontCameraId(activity.applicationContext).toString()
                }
                val characteristics = manager.getCameraCharacteristics(cameraId)
                val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        ?: throw RuntimeException("Cannot get available preview/video sizes")

                val orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)

                orientation?.let {
                    sensorOrientation = it
                }

                // The video size is chosen first, because its aspect ratio constrains the preview
                // size. The preview size must also be at least the view's width and height.
                videoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder::class.java))
                mPreviewSize = chooseOptimalSize(
                    map.getOutputSizes(SurfaceTexture::class.java),
                    width, height, videoSize
                )

                // Width and height are swapped here, matching the swapped buffer rectangle in
                // configureTransform.
                textureView.setAspectRatio(mPreviewSize.height, mPreviewSize.width)

                configureTransform(width, height)
                // The lock stays held until a device callback releases it. With a null handler,
                // those callbacks run on this thread's looper.
                manager.openCamera(cameraId, mCameraDeviceStateCallback, null)

            } catch (e: CameraAccessException) {
                isRequestingCamera = false
                // A permit is released only if it was taken, so a failure before tryAcquire
                // succeeds does not hand out an extra permit.
                if (lockAcquired) mCameraOpenCloseLock.release()
                Logger.INSTANCE.i("isRequestingCamera $isRequestingCamera")
                Logger.INSTANCE.e(e)
                val message: String
                // Maps the access failure reason to a user message. CAMERA_IN_USE gets its own
                // text only on API 23 and above, and otherwise falls back to the generic
                // unknown-error message.
                when (e.reason) {
                    CameraAccessException.CAMERA_DISABLED ->
                        message = "Camera is disabled, please make sure you have allowed desired permissions."
                    CameraAccessException.CAMERA_DISCONNECTED ->
                        message = "Camera is not connected, please make sure you have allowed desired permissions."
                    CameraAccessException.CAMERA_ERROR ->
                        message =
                            "Camera is not accessible, please try again."
                    CameraAccessException.CAMERA_IN_USE ->
                        if (Build.VERSION.SDK_INT >= 23) {
                            message =
                                "Camera is being used by another application. Please close the application and try again."
                        } else {
                            message =
                                "Device camera has encountered an unknown error, please try again."

                        }
                    else ->
                        message =
                            "Device camera has encountered an unknown error, please try again."

                }
                cameraActions?.showError(message)
                // Open failures enter the retry path only when a recording was pending.
                // errorCameraBlocking is true, so a first-level failure restarts the thread and a
                // second-level one reports "Camera not found.".
                if (isRetried) {
                    retryRecording(retried, true)
                }
            } catch (e: Exception) {
                isRequestingCamera = false
                if (lockAcquired) mCameraOpenCloseLock.release()
                Logger.INSTANCE.e(e)
                cameraActions?.showError("Cannot access the camera.")
                if (isRetried) {
                    retryRecording(retried, true)
                }
            }

        }

    }

    /**
     * Starts a background thread and its [Handler].
     */
    private fun startBackgroundThread(retried: Boolean) {
        // The camera opens immediately when the texture already exists. Otherwise
        // isRequestingSurface blocks retries until the listener fires and opens it.
        val thread = HandlerThread("CameraBackground")
        thread.start()
        mBackgroundThread = thread
        mBackgroundHandler = Handler(thread.looper)

        if (textureView.isAvailable) {
            openCamera(textureView.width, textureView.height, retried)
        } else {
            textureView.surfaceTextureListener = mSurfaceTextureListener
            isRequestingSurface = true
            Logger.INSTANCE.i("isRequestingSurface $isRequestingSurface")
        }

    }

    /**
     * Returns true when it started an attempt, not when recording has begun, because session setup
     * and recorder start are asynchronous. It returns false only while mIsRecordingVideo is
     * already set.
     */
    fun startRecording(): Boolean {
        var result = false
        Logger.INSTANCE.i("START RECORDING$mIsRecordingVideo")
        if (!mIsRecordingVideo) {
            startRecordingSession(false)
            result = true
        }
        return result
    }

    /**
     * isRequestingCamera and isRequestingSurface record a camera open or texture wait in progress,
     * and retryRecording refuses to restart while either is set.
     */
    private var isRequestingCamera = false
    private var isRequestingSurface = false

    /**
     * On a first-level failure (retried false), the thread is restarted and the camera reopened
     * when the device or texture is missing and nothing is pending. It also restarts when
     * errorCameraBlocking is set and nothing is pending. Otherwise startRecordingSession is tried
     * again with retried true. On a second-level failure, it reports "Camera not found." when
     * there is no device or the camera was blocking, and a recording warning otherwise.
     */
    private fun retryRecording(retried: Boolean, errorCameraBlocking: Boolean = false) {
        Logger.INSTANCE.i("retried $retried" )
        Logger.INSTANCE.i("cameraDevice == null ${mCameraDevice == null}")
        Logger.INSTANCE.i("!textureView.isAvailable ${textureView.isAvailable}")
        Logger.INSTANCE.i("isRequestingSurface $isRequestingSurface")
        Logger.INSTANCE.i("isRequestingCamera $isRequestingCamera")
        if (!retried) {
            if ((mCameraDevice == null || !textureView.isAvailable) && !isRequestingSurface && !isRequestingCamera) {
                Logger.INSTANCE.i("retryStartRecordingVideo condition true")
                isRetried = true
                startBackgroundThread(true)
            } else {
                if (errorCameraBlocking && !isRequestingCamera && !isRequestingSurface) {
                    Logger.INSTANCE.i("cameraAccessFailure $errorCameraBlocking")
                    isRetried = true
                    startBackgroundThread(true)
                } else {
                    Logger.INSTANCE.i("retryStartRecordingVideo condition false")
                    startRecordingSession(true)
                }
            }
        } else {
            if (mCameraDevice == null || errorCameraBlocking) {
                cameraActions?.showError("Camera not found.")
            } else {
                cameraActions?.showWarning("An error occurred while recording.")
            }
        }
    }

    private fun startRecordingSession(retried: Boolean) {
        // When the camera is not ready, this only sets isRetried, so onOpened starts the session
        // later. mIsRecordingVideo stays false, so startRecording can be called again meanwhile.
        if (mCameraDevice == null || !textureView.isAvailable) {
            isRetried = true
            Logger.INSTANCE.i("Camera is null")
            return
        }

        // Set before any asynchronous work, so a second startRecording is refused while this
        // session is being built.
        mIsRecordingVideo = true
        try {
            closeCaptureSession()
            // The recorder must be prepared before its surface is read. If there is no activity,
            // no recorder is created, recorderSurface is null and the session carries only the
            // preview.
            prepareMediaRecorder()
            val texture = textureView.surfaceTexture!!
            texture.setDefaultBufferSize(mPreviewSize.width, mPreviewSize.height)

            // Set up Surface for the camera preview
            val previewSurface = Surface(texture)
            // Set up Surface for the MediaRecorder
            val recorderSurface = mediaRecorder?.surface

            val surfaces = ArrayList<Surface>()
            surfaces.add(previewSurface)

            if (recorderSurface != null)
                surfaces.add(recorderSurface)

            try {
                // The record template replaces the preview builder, so every later
                // setRepeatingPreview sends recording requests to both surfaces. A failure here
                // clears both flags and retries as a blocking camera error.
                mPreviewRequestBuilder =
                        mCameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                            addTarget(previewSurface)
                            set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, chooseFpsRange())
                            if (recorderSurface != null)
                                addTarget(recorderSurface)
                        }
            } catch (e: Exception) {
                Logger.INSTANCE.e(e)
                mIsRecordingVideo = false
                mIsRecordingStarted = false
                retryRecording(retried, true)
                return
            }

            // Start a capture session
            // Once the session starts, we can update the UI and start recording
            mCameraDevice?.createCaptureSession(
                surfaces,
                RecordingSessionCallback(retried),
                mBackgroundHandler
            )
        } catch (e: CameraAccessException) {
            mIsRecordingVideo = false
            mIsRecordingStarted = false
            Logger.INSTANCE.e(e)
            retryRecording(retried, true)
        } catch (e: IOException) {
            mIsRecordingVideo = false
            mIsRecordingStarted = false
            Logger.INSTANCE.e(e)
            retryRecording(retried, true)
        } catch (e: IllegalStateException) {
            mIsRecordingVideo = false
            mIsRecordingStarted = false
            Logger.INSTANCE.e(e)
            retryRecording(retried, true)
        }

    }

    /**
     * Runs on the background handler. It starts the repeating request and then moves to the UI
     * thread to start the recorder. The mIsRecordingVideo check catches a failure inside
     * setRepeatingPreview, which clears that flag instead of throwing.
     */
    internal inner class RecordingSessionCallback(val retried: Boolean) : CameraCaptureSession.StateCallback() {

        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
            try {
                mCameraSession = cameraCaptureSession
                setRepeatingPreview()
                if (!mIsRecordingVideo) {
                    mIsRecordingStarted = false
                    retryRecording(retried, false)
                    return
                }
                activity?.runOnUiThread(StartRecordingRunnable())
            } catch (e: Exception) {
                mIsRecordingVideo = false
                mIsRecordingStarted = false
                Logger.INSTANCE.e(e)
                retryRecording(retried, false)
            }
        }

        /**
         * A configuration failure releases the recorder and only warns; unlike the other failure
         * paths, it does not call retryRecording.
         */
        override fun onConfigureFailed(session: CameraCaptureSession) {
            mIsRecordingVideo = false
            mIsRecordingStarted = false
            mediaRecorder?.release()
            mediaRecorder = null
            cameraActions?.showWarning("Failed to start recording.")
        }

        /**
         * Runs on the UI thread, so the plain Handler created here uses the main looper. The
         * meter's first update is posted 100 ms later. A start failure goes to retryRecording with
         * errorCameraBlocking false.
         */
        internal inner class StartRecordingRunnable : Runnable {
            override fun run() {
                try {
                    mediaRecorder?.start()
                    mIsRecordingStarted = true
                    isRetried = false
                    cameraActions?.onRecordingStarted()

                    soundMeter.setAmplitudeRender(AmplitudeListener())
                    val audioUpdate = soundMeter
                    val wait = Handler()
                    wait.postDelayed(SoundMeterUpdater(audioUpdate, wait), 100)
                    audioUpdate.enable()

                } catch (e: Exception) {
                    Logger.INSTANCE.e(e)
                    retryRecording(retried, false)
                }

            }

            internal inner class AmplitudeListener : SoundMeter.AmplitudeSource {

                /**
                 * MediaRecorder.getMaxAmplitude returns the peak since the previous call, so each
                 * read covers the interval since the meter last polled.
                 */
                override fun readAmplitude(): Double {
                    var maxAmplitude = 0.0
                    try {
                        mediaRecorder?.let {
                            val amplitude = it.maxAmplitude
                            maxAmplitude = amplitude.toDouble()
                            // The listener and the meter get the same value as a Double; the
                            // meter reads 0.0 if there is no recorder.
                            soundAmplitudeListener?.onSoundAmplitude(maxAmplitude)
                        }

                    } catch (e: Exception) {
                        Logger.INSTANCE.e(e)
                    }
                    return maxAmplitude
                }

            }

        }
    }

    @Throws(IOException::class)
    private fun prepareMediaRecorder() {
        // Nothing is prepared without an activity. Any recorder left from an earlier attempt is
        // released before a fresh one is built.
        activity?.let {
            mediaRecorder?.release() //retry case
            mediaRecorder = null
            mediaRecorder  = MediaRecorder()

            // A new timestamped .mp4 name is made only when no path is pending, so retries write
            // to the same file. It falls back to a bare relative name when the external files
            // directory is null.
            if (mOutputPath == null || mOutputPath!!.isEmpty()) {
                val timeStamp = System.currentTimeMillis().toString()
                val imageFileName = "$timeStamp.mp4"
                val storageDir = it.getExternalFilesDir(null)
                mOutputPath = imageFileName
                if (storageDir != null) {
                    mOutputPath = storageDir.absolutePath + "/" + imageFileName
                }
            }

            // The orientation hint is the current display rotation looked up in the table for the
            // sensor mounting. For example, a 90-degree sensor on a ROTATION_0 display gets a hint
            // of 90.
            val rotation = it.windowManager.defaultDisplay.rotation

            when (sensorOrientation) {
                SENSOR_ORIENTATION_DEFAULT_DEGREES -> mediaRecorder?.setOrientationHint(DEFAULT_ORIENTATIONS.get(rotation))
                SENSOR_ORIENTATION_INVERSE_DEGREES -> mediaRecorder?.setOrientationHint(INVERSE_ORIENTATIONS.get(rotation))
            }

            var audioBitRate = 96000
            var audioSamplingRate = 44100
            var audioChannels = 2

            mediaRecorder?.setAudioEncodingBitRate(audioBitRate)
            mediaRecorder?.setAudioSamplingRate(audioSamplingRate)
            mediaRecorder?.setAudioChannels(audioChannels)

            // The sources are set before setOutputFormat, and the output file, encoders, video
            // size and frame rate follow it, with prepare last, as MediaRecorder requires.
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder?.setOutputFile(mOutputPath)
            var videoBitRate = 400000
            var videoFrameRate = 20
            var videoEncoder = MediaRecorder.VideoEncoder.H264
            var audioEncoder = MediaRecorder.AudioEncoder.AAC

            mediaRecorder?.setVideoEncodingBitRate(videoBitRate)
            // The encoded size is a fixed 320x240. videoSize affects only the preview aspect
            // ratio, not this call.
            mediaRecorder?.setVideoSize(320, 240)
            mediaRecorder?.setVideoFrameRate(videoFrameRate)
            mediaRecorder?.setVideoEncoder(videoEncoder)
            mediaRecorder?.setAudioEncoder(audioEncoder)
            // The limit is converted to Int milliseconds, so 30000 stays 30000. A missing argument
            // arrives here as 0.
            mediaRecorder?.setMaxDuration(maxDurationMs.toInt())

            mediaRecorder?.prepare()
        }
    }

    /**
     * Acts only when a session was committed and the recorder actually started; otherwise it
     * returns a VideoRecord with its default fields. The session is closed and the thread waits
     * 300 ms before stop. The saved path is reported before the fields are cleared. A failure
     * leaves an empty path and releases the recorder. In either case the flags and path are
     * cleared, and isActionable is set to true.
     */
    fun stopRecording(): VideoRecord {
        val videoRecord = VideoRecord()

        Logger.INSTANCE.i("STOP RECORDING")

        if (mIsRecordingVideo && mIsRecordingStarted) {
            Logger.INSTANCE.i("$mIsRecordingVideo $mIsRecordingStarted ")
            var result: String? = ""
            if (mIsRecordingVideo) {
                try {
                    soundMeter.disable()
                    closeCaptureSession()
                    Thread.sleep(300)
                    mediaRecorder?.stop()
                    mIsRecordingVideo = false
                    mIsRecordingStarted = false
                    result = mOutputPath
                    mOutputPath?.let {
                        cameraActions?.onRecordingSaved(it)
                    }

                    Logger.INSTANCE.d(TAG + mOutputPath)
                    mOutputPath = null

                    mediaRecorder?.release()
                    mediaRecorder = null
                } catch (e: Exception) {
                    result = ""
                    Logger.INSTANCE.e(e)
                    try {
                        mediaRecorder?.release()
                        mediaRecorder = null
                    } catch (e: Exception) {
                        Logger.INSTANCE.e(e)
                    }

                    cameraActions?.showWarning(e.localizedMessage ?: "OnRecording failure.")
                } finally {
                    mIsRecordingVideo = false
                    mIsRecordingStarted = false
                    mOutputPath = null
                }
            }

            videoRecord.videoPath = result
            videoRecord.isActionable = true
            Logger.INSTANCE.i("isActionable = videoRecord.isActionable")
            Logger.INSTANCE.i("videoPath %s", videoRecord.videoPath)
        } else {
            Logger.INSTANCE.i("$mIsRecordingVideo $mIsRecordingStarted ")
            Logger.INSTANCE.i("isActionable%s", videoRecord.isActionable)
            Logger.INSTANCE.i("videoPath%s", videoRecord.videoPath)
        }

        return videoRecord
    }

    /**
     * Requests the strongest face-detect mode the camera lists. For example, available modes [0,
     * 1, 2] have a maximum of FULL, so FULL is requested. If OFF or SIMPLE is the maximum, SIMPLE
     * is requested. An empty or absent list, or any exception, also falls back to SIMPLE.
     * mPreviewRequestBuilder must already be built, which holds when setRepeatingPreview calls
     * this.
     */
    fun updateFaceDetectMode() {
        val manager = (context?.getSystemService(Context.CAMERA_SERVICE)) as CameraManager
        try {
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val availableModes = characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES)

            if (availableModes != null && availableModes.isNotEmpty()) {
                val maxSupportedFDCaps = availableModes.max()
                when (maxSupportedFDCaps) {
                    CameraMetadata.STATISTICS_FACE_DETECT_MODE_OFF,
                    CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE ->
                        mPreviewRequestBuilder.set(
                            CaptureRequest.STATISTICS_FACE_DETECT_MODE,
                            CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE
                        )
                    CameraMetadata.STATISTICS_FACE_DETECT_MODE_FULL ->
                        mPreviewRequestBuilder.set(
                            CaptureRequest.STATISTICS_FACE_DETECT_MODE,
                            CameraMetadata.STATISTICS_FACE_DETECT_MODE_FULL
                        )
                }
            } else {
                mPreviewRequestBuilder.set(
                    CaptureRequest.STATISTICS_FACE_DETECT_MODE,
                    CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE
                )
            }
        } catch (e: Exception) {
            mPreviewRequestBuilder.set(
                CaptureRequest.STATISTICS_FACE_DETECT_MODE,
                CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE
            )
        }
    }

    companion object {

        /**
         * Stores the keys that onViewCreated reads. A null maxDurationInMs leaves the duration key
         * out, so the fragment later reads 0 for it.
         */
        fun newInstance(
            isFaceDetectionEnabled: Boolean = false,
            isAudioBarEnabled: Boolean = false,
            configuration: CameraWizardConfig,
            maxDurationInMs: Long? = 30000L
        ): CameraWizardFragment {
            val bundle = Bundle()
            bundle.putBoolean("activateFaceDetection", isFaceDetectionEnabled)
            bundle.putBoolean("activateAudioBar", isAudioBarEnabled)
            bundle.putSerializable("configuration", configuration)
            if (maxDurationInMs != null)
                bundle.putLong("max_duration_in_ms", maxDurationInMs)
            val fragment = CameraWizardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
