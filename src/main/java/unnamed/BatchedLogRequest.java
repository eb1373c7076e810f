/*
 * Wraps a list of log requests as one immutable batch value. The list is required at construction,
 * and equality, hashing and the string form all come from that list.
 */
package unnamed;

import java.util.List;

public final class BatchedLogRequest extends LogRequestBatch {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> list) {
        // A null list is rejected here, so equals and hashCode can dereference the list without
        // their own null checks.
        if (list != null) {
            this.logRequests = list;
            return;
        }
        throw new NullPointerException("Null logRequests");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBatch) {
            return this.logRequests.equals(((BatchedLogRequest) ((LogRequestBatch) obj)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, because the list's hash is XORed with one fixed constant.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return ViewUtils2.newBuilder1("BatchedLogRequest{logRequests=").append(this.logRequests).append("}").toString();
    }
}
