/*
 * A LinearLayout subclass offering setters for start, stop and pause icons and for a
 * RecordingListener, an interface that declares no methods.
 */
package com.seltevex.candidate.utils.customviews.media;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public final class VoiceRecorderView extends LinearLayout {

    protected VoiceRecorderView() {
        super(null);
    }

    public final void setStartIcon(Drawable drawable) {
    }

    public final void setStopIcon(Drawable drawable) {
    }

    public final void setPauseIcon(Drawable drawable) {
    }

    public final void setListener(RecordingListener recordingListener) {
    }

    public interface RecordingListener {
    }
}
