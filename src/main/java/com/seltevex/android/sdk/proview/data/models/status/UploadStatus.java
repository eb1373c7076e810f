/*
 * Names four upload states, each paired with a lowercase label; @Keep stops code shrinking from
 * removing or renaming the enum.
 */
package com.seltevex.android.sdk.proview.data.models.status;

import androidx.annotation.Keep;

@Keep
public enum UploadStatus {
    PENDING("pending"),
    IN_PROGRESS("in_progress"),
    UPLOADED("uploaded"),
    FAILED("failed");
    
    public final String label;

    private UploadStatus(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
