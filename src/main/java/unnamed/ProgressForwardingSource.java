/*
 * Counts the bytes read through a wrapped source and reports progress to a tracker's listener
 * after every read.
 */
package unnamed;

import java.io.IOException;

public class ProgressForwardingSource extends DelegatingSource {

    public final ProgressTracker progressTracker;
    public ProgressForwardingSource(ProgressTracker progressTracker, Source2 source) {
        super(source);
        this.progressTracker = progressTracker;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        long count = super.read(sink, byteCount);
        // End of stream (-1) adds nothing; for example, reads of 100, 50 and then -1 report totals
        // of 100, 150 and 150, the last with done set to true.
        progressTracker.totalBytesRead += count != -1 ? count : 0;
        progressTracker.listener.onUpdate(progressTracker.totalBytesRead, progressTracker.responseBody.contentLength(), count == -1);
        return count;
    }

}
