/*
 * The public contract for a proctoring camera: set a listener, start or stop a session tied to an
 * activity or fragment, and start, pause, resume or stop recording. It extends LifecycleObserver
 * so implementations can be added to a host lifecycle.
 */
package com.seltevex.android.sdk.proview.view;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.seltevex.android.sdk.proview.view.listeners.ProctorSessionListener;
import com.seltevex.android.sdk.proview.view.listeners.ProctorVideoUploadListener;

@Keep
public interface SeltevexProctorCamera extends LifecycleObserver {

    /**
     * Shared singleton holder exposed as an interface constant.
     */
    CompanionHolder Companion = CompanionHolder.INSTANCE;

    public void initializeSession(ProctorSessionListener proctorSessionListener);

    public void pauseProctoring();

    public void resumeProctoring();

    public void setProctorVideoListener(ProctorVideoUploadListener proctorVideoUploadListener);

    public void startProctoring();

    public void startSession(AppCompatActivity appCompatActivity);

    public void stopProctoring();

    public void stopSession();

    public void abortSession();

    public void startSession(Fragment fragment);

    public final static class CompanionHolder {
        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }
}
