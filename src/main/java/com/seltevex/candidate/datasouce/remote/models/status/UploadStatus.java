/*
 * Names the five upload states, each carrying its lowercase text form in label; @Keep protects
 * them from code shrinking.
 */
package com.seltevex.candidate.datasouce.remote.models.status;

import androidx.annotation.Keep;

@Keep
public enum UploadStatus {
    PENDING("pending"),
    IN_PROGRESS("in_progress"),
    UPLOADED("uploaded"),
    FAILED("failed"),
    DELETED("deleted");


    public final String label;

    UploadStatus(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
