package unnamed

import java.io.File

/**
 * Callbacks of [AudioWaveRecorder] when it records a sample to a WAV file (the audio check), all
 * on the main thread.
 */
interface AudioRecorderListener {
    /** A buffer of PCM bytes and how many of them were read. */
    fun onBufferCompleted(pair: Pair<ByteArray, Int>?)
    /** The loudest sample of the last buffer, 0 to 32767. */
    fun onUpdateAmplitude(amplitude: Int)
    /**
     * Gets the finished WAV file, with its header already written.
     */
    fun onRecordingStopped(tempFile: File)
    fun onRecordingStarted()
}
