package com.seltevex.android.sdk.proview.view.listeners;

import androidx.annotation.Keep;

/**
 * A callback interface that receives notifications
 * when proctor video upload is triggered
 * </p>
 */
@Keep
public interface ProctorVideoUploadListener {

    /**
     * Gets called when upload started.
     */
    void uploadStarted();

    /**
     * Gets called when uploading the proctor video.
     * </p>
     * @param percentage - upload progress
     */
    void uploadProgress(int percentage);

    /**
     * Gets called when upload completed.
     */
    void onProctorUploadSuccess();
}
