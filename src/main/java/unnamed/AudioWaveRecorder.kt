package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs

/**
 * Records 16-bit mono PCM from the microphone into a file in the cache directory. Built with an
 * [AudioWaveRecorder.AudioRecorderListener] it is the microphone test: start() captures a short
 * sample and the loudest sample is judged. Built with an [unnamed.AudioRecorderListener] it records
 * the audio check: startRecording() until stopRecording(), into a WAV file. All listener calls
 * arrive on the main thread.
 */
class AudioWaveRecorder private constructor(context: Context, private val listener: AudioRecorderListener?, private val fileListener: unnamed.AudioRecorderListener?) {

    /**
     * Microphone test: use start() and stop(); startRecording() needs the other constructor, since
     * each mode calls its own listener with !!.
     */
    constructor(context: Context, listener: AudioRecorderListener) : this(context, listener, null)

    /**
     * Audio check: use startRecording() and stopRecording(); an open failure in this mode gives no
     * callback, as only the other listener gets onRecordingFailed.
     */
    constructor(context: Context, listener: unnamed.AudioRecorderListener) : this(context, null, listener)

    interface AudioRecorderListener {
        fun onRecordingStarted(audioResourcePath: String)
        fun onRecordingFailed(exception: Exception?)
        fun onSamplesReceived(shortArray: ShortArray)
        fun showProcessing()
        fun onTestPassed(audioResourcePath: String)
        fun onVolumeTooLow()
        fun onNoVolumeDetected()
        fun onRecordingStopped()
    }

    /** STATE_RECORDING while capturing, STATE_IDLE otherwise. */
    @Volatile
    var state: Int = STATE_IDLE
        private set

    val recorderState: Int
        get() = state

    /**
     * Both files are fixed names, so each recording overwrites the previous one.
     */
    private val file = File(context.cacheDir, "proview_microphone_test.pcm")
    private val wavFile = File(context.cacheDir, "proview_audio_check.wav")
    private val mainHandler = Handler(Looper.getMainLooper())
    private var audioRecord: AudioRecord? = null
    private var worker: Thread? = null
    /**
     * Volatile: set on the caller's thread, read by the worker and by callbacks posted to the main
     * thread.
     */
    @Volatile
    private var cancelled = false

    fun start() {
        // Null while already recording, or after the failure has been reported.
        val record = open() ?: return
        listener!!.onRecordingStarted(file.absolutePath)
        worker = Thread { capture(record, bufferSize(record)) }.apply { start() }
    }

    /** Abandons the capture: the sample is not judged and no further callbacks arrive. */
    fun stop() {
        // The worker sees the new state at its next loop check, so one read may still finish
        // first.
        cancelled = true
        state = STATE_IDLE
    }

    /** Starts recording the audio check sample; it runs until [stopRecording]. */
    fun startRecording() {
        val record = open() ?: return
        fileListener!!.onRecordingStarted()
        worker = Thread { recordWav(record, bufferSize(record)) }.apply { start() }
    }

    /** Stops the audio check recording; onRecordingStopped follows once the WAV file is written. */
    fun stopRecording() {
        // Only ends the loop; the worker then writes the header, releases the record and posts
        // onRecordingStopped.
        state = STATE_IDLE
    }

    /** Stops any recording without further callbacks and frees the microphone. */
    fun release() {
        cancelled = true
        state = STATE_IDLE
        // Blocks the caller until the worker has ended, so the record is not released during a
        // read.
        worker?.join()
        audioRecord?.release()
        audioRecord = null
    }

    /** Samples per read: the record's buffer, or the minimum buffer when the record reports none. */
    private fun bufferSize(record: AudioRecord): Int = record.bufferSizeInFrames.takeIf { it > 0 }
        ?: AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) / 2

    @SuppressLint("MissingPermission")
    private fun open(): AudioRecord? {
        // A second start while recording is ignored, with no callback.
        if (state == STATE_RECORDING) return null
        // Clears a cancel from an earlier stop() or release() so this recording reports again.
        cancelled = false
        // In bytes; a negative error code for an unsupported format makes the constructor below
        // throw.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record: AudioRecord
        try {
            record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            // Without permission or with the microphone busy, the record can come back
            // uninitialised instead of throwing; it is released and reported as a failure.
            if (record.state != AudioRecord.STATE_INITIALIZED) {
                record.release()
                throw IllegalStateException("AudioRecord could not be initialised")
            }
            record.startRecording()
        } catch (e: Exception) {
            listener?.onRecordingFailed(e)
            return null
        }
        audioRecord = record
        // Set only after recording has started, so a failed open leaves the recorder idle.
        state = STATE_RECORDING
        return record
    }

    private fun recordWav(record: AudioRecord, samplesPerRead: Int) {
        val buffer = ShortArray(samplesPerRead)
        // Two bytes for each 16-bit sample.
        val bytes = ByteArray(samplesPerRead * 2)
        try {
            // rw keeps an existing file; setLength(0) drops the previous recording's bytes.
            RandomAccessFile(wavFile, "rw").use { out ->
                out.setLength(0)
                // Reserves the 44 header bytes; the real header is written once the data length is
                // known.
                out.write(ByteArray(44))
                var dataLength = 0
                while (state == STATE_RECORDING) {
                    // Blocks until samples arrive; 0 or a negative error code ends the recording.
                    val n = record.read(buffer, 0, buffer.size)
                    if (n <= 0) break
                    var peak = 0
                    for (i in 0 until n) {
                        val v = buffer[i].toInt()
                        peak = maxOf(peak, abs(v))
                        // Little-endian, as WAV requires; e.g. -2 (0xFFFE) is written as FE FF.
                        bytes[2 * i] = (v and 0xff).toByte()
                        bytes[2 * i + 1] = (v shr 8 and 0xff).toByte()
                    }
                    out.write(bytes, 0, n * 2)
                    dataLength += n * 2
                    // A copy, because the next read refills bytes before the main thread runs the
                    // post.
                    val chunk = Pair(bytes.copyOf(n * 2), n * 2)
                    mainHandler.post {
                        // Checked on the main thread, so buffers already posted are dropped after
                        // release().
                        if (!cancelled) {
                            fileListener!!.onBufferCompleted(chunk)
                            fileListener.onUpdateAmplitude(peak)
                        }
                    }
                }
                out.seek(0)
                out.write(wavHeader(dataLength))
            }
        } catch (e: java.io.IOException) {
            // The file could not be written: the recording ends without a result.
            finish(record)
            return
        }
        finish(record)
        // After release() there is no callback; after stopRecording() the file is handed over.
        if (cancelled) return
        mainHandler.post { fileListener!!.onRecordingStopped(wavFile) }
    }

    /** The 44-byte RIFF header of a 16-bit mono PCM WAV file with [dataLength] bytes of samples. */
    private fun wavHeader(dataLength: Int): ByteArray {
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is the file length minus 8: 36 header bytes plus the data, e.g. 320000
        // data bytes (10 s) give 320036.
        header.put("RIFF".toByteArray()).putInt(36 + dataLength).put("WAVE".toByteArray())
        // A 16-byte fmt chunk; format 1 is PCM, then 1 channel.
        header.put("fmt ".toByteArray()).putInt(16).putShort(1.toShort()).putShort(1.toShort())
        // Byte rate 16000 × 2 = 32000; block align 2 bytes; 16 bits per sample.
        header.putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort(2.toShort()).putShort(16.toShort())
        header.put("data".toByteArray()).putInt(dataLength)
        return header.array()
    }

    private fun capture(record: AudioRecord, samplesPerRead: Int) {
        val buffer = ShortArray(samplesPerRead)
        // 16000 × 5000 / 1000 = 80000 samples, five seconds.
        val total = SAMPLE_RATE * RECORDING_MILLIS / 1000
        var read = 0
        var peak = 0
        try {
            FileOutputStream(file).use { out ->
                val bytes = ByteArray(samplesPerRead * 2)
                // The last read can pass total by up to one buffer.
                while (state == STATE_RECORDING && read < total) {
                    val n = record.read(buffer, 0, buffer.size)
                    if (n <= 0) break
                    for (i in 0 until n) {
                        val v = buffer[i].toInt()
                        peak = maxOf(peak, abs(v))
                        bytes[2 * i] = (v and 0xff).toByte()
                        bytes[2 * i + 1] = (v shr 8 and 0xff).toByte()
                    }
                    out.write(bytes, 0, n * 2)
                    read += n
                    // Copied because buffer is refilled by the next read.
                    val samples = buffer.copyOf(n)
                    mainHandler.post { if (!cancelled) listener!!.onSamplesReceived(samples) }
                }
            }
        } catch (e: Exception) {
            // The record is released before the failure is posted, so the listener sees an idle
            // recorder.
            finish(record)
            if (!cancelled) mainHandler.post { listener!!.onRecordingFailed(e) }
            return
        }
        finish(record)
        if (cancelled) return
        mainHandler.post {
            listener!!.onRecordingStopped()
            listener.showProcessing()
            when {
                // A peak of exactly 0 means only silent samples arrived; 1 to 999 counts as too
                // quiet.
                peak == 0 -> listener.onNoVolumeDetected()
                peak < MIN_PEAK -> listener.onVolumeTooLow()
                else -> listener.onTestPassed(file.absolutePath)
            }
        }
    }

    /**
     * Runs on the worker; stop() on a record that never started throws IllegalStateException,
     * which is ignored so release still happens.
     */
    private fun finish(record: AudioRecord) {
        state = STATE_IDLE
        try {
            record.stop()
        } catch (ignored: IllegalStateException) {
        }
        record.release()
        audioRecord = null
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 10
        private const val SAMPLE_RATE = 16000
        private const val RECORDING_MILLIS = 5000
        /** Loudest sample (of 32767) below which the voice counts as too quiet. */
        private const val MIN_PEAK = 1000
    }
}
