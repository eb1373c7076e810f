package unnamed

/**
 * Receives the recorder's amplitude each time CameraWizardFragment's sound meter reads it.
 */
interface SoundAmplitudeListener {
    fun onSoundAmplitude(amplitude: Double)
}
