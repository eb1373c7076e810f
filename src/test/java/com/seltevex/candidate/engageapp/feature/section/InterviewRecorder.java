package com.seltevex.candidate.engageapp.feature.section;

import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Test stand-in for the device's recorder (camera and microphone): the microphone hears the level
 * the test sets ({@link #soundLevel}, as MediaRecorder's maximum amplitude, 0-32767), and stopping
 * writes the frames the test gave ({@link #frames}) to the recorder's output file, as the device
 * writes the recorded video there.
 */
@Implements(MediaRecorder.class)
public class InterviewRecorder extends ShadowMediaRecorder {
    /**
     * Static, so one level serves every recorder in the process and stays from one test to the
     * next until a test sets it again; volatile, so a value the test thread writes is seen by
     * whichever thread reads the recorder.
     */
    public static volatile int soundLevel;
    public static volatile byte[] frames = new byte[0];

    @Implementation
    protected int getMaxAmplitude() {
        return soundLevel;
    }

    @Implementation
    @Override
    protected void stop() {
        // The shadow's own stop runs first, so the recorder is stopped before its file is written.
        super.stop();
        // Overwrites the output file; with no frames set the file is left empty.
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(frames);
        } catch (IOException e) {
            // stop() declares no checked exception, so a failed write fails the caller's stop
            // instead.
            throw new IllegalStateException(e);
        }
    }
}
