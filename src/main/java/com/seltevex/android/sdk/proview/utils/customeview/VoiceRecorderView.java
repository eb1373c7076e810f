/*
 * Inflates the voice recorder layout into this horizontal container, resolves default tint colors
 * and a recording file name from resources, and then creates a VoiceRecorder with that name and
 * this view as its permission listener. The permission result arrives through the listener
 * callback.
 */
package com.seltevex.android.sdk.proview.utils.customeview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.seltevex.android.sdk.proview.R;

import unnamed.VoiceRecorder;

public final class VoiceRecorderView extends LinearLayout implements VoiceRecorder.PermissionListener {
    public String fileName;
    public ColorStateList stopTint;
    public ColorStateList startTint;
    public ColorStateList pauseTint;
    public ColorStateList idleTint;

    public final void setStartIcon(Drawable drawable) {
    }

    public final void setPauseIcon(Drawable drawable) {
    }

    public final void setStopIcon(Drawable drawable) {
    }

    public final void setListener(RecordingListener recordingListener) {
    }

    public VoiceRecorderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        ContextCompat.getDrawable(context, R.drawable.proview_ic_radio_microphone);
        ContextCompat.getDrawable(context, R.drawable.proview_ic_stop_button_white);
        // Tints are resolved once at construction: start and stop share the same green, pause is
        // blue and idle is light grey, each wrapped as a single-color state list.
        ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.proviewColorSeltevexGreen));
        this.startTint = valueOf;
        ColorStateList valueOf2 = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.proviewColorSeltevexBlue));
        this.pauseTint = valueOf2;
        ColorStateList valueOf3 = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.proviewColorSeltevexGreen));
        this.stopTint = valueOf3;
        ColorStateList valueOf4 = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.proviewColorLightGrey20));
        this.idleTint = valueOf4;
        // This must be set before the VoiceRecorder below is built, or the recorder would receive
        // null as its file name.
        this.fileName = "voice_record_sample";
        // Passing this view as the root attaches the inflated children directly to it.
        LayoutInflater.from(context).inflate(R.layout.proview_layout_voice_recorder, this);
        new VoiceRecorder(context, this.fileName, this);
        new Handler();
    }

    /**
     * Called by the VoiceRecorder that received this view as its listener in the constructor.
     */
    @Override
    public void onPermissionsResult(String[] permissions) {
    }

    public interface RecordingListener {
    }
}
