/*
 * Immutable value describing one split install session: its id, status and error codes, download
 * byte counts, nullable module and language lists, a resolution PendingIntent and split file
 * intents. equals, hashCode and toString all cover the same nine fields, so objects that compare
 * equal also hash alike.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

public final class SplitInstallSessionStateImpl extends pz2 {
    public final int sessionId;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    /**
     * Both lists may be null, and equality, hashing and toString each treat null as a value of its
     * own.
     */
    public final List<String> moduleNamesNullable;
    public final List<String> languagesNullable;
    public final PendingIntent resolutionIntent;
    public final List<Intent> splitFileIntents;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof pz2) {
            pz2 other = (pz2) obj;
            SplitInstallSessionStateImpl state = (SplitInstallSessionStateImpl) other;
            // Primitive fields are compared first. Each nullable field then matches only when both
            // sides are null or equals holds for them.
            if (this.sessionId == state.sessionId && this.status == state.status && this.errorCode == state.errorCode && this.bytesDownloaded == state.bytesDownloaded && this.totalBytesToDownload == state.totalBytesToDownload) {
                List<String> list = this.moduleNamesNullable;
                if (list != null ? list.equals(state.moduleNamesNullable) : state.moduleNamesNullable == null) {
                    List<String> list2 = this.languagesNullable;
                    if (list2 != null ? list2.equals(state.languagesNullable) : state.languagesNullable == null) {
                        PendingIntent pendingIntent = this.resolutionIntent;
                        if (pendingIntent != null ? pendingIntent.equals(state.resolutionIntent) : state.resolutionIntent == null) {
                            List<Intent> list3 = this.splitFileIntents;
                            if (list3 != null ? list3.equals(state.splitFileIntents) : state.splitFileIntents == null) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public SplitInstallSessionStateImpl(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, List<String> moduleNamesNullable, List<String> languagesNullable, PendingIntent resolutionIntent, List<Intent> splitFileIntents) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNamesNullable = moduleNamesNullable;
        this.languagesNullable = languagesNullable;
        this.resolutionIntent = resolutionIntent;
        this.splitFileIntents = splitFileIntents;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high 32 bits into its low bits. For example,
        // 2^32 + 5 gives 1 ^ (2^32 + 5), whose low int is 4.
        long j = this.bytesDownloaded;
        long j2 = this.totalBytesToDownload;
        List<String> list = this.moduleNamesNullable;
        // The hash starts as sessionId XOR 1000003. For each later field it multiplies by 1000003
        // and XORs the field in, so field order changes the result and a null field contributes 0.
        // Overflow simply wraps.
        int result = ((((((this.sessionId ^ 1000003) * 1000003 ^ this.status) * 1000003 ^ this.errorCode) * 1000003 ^ (int) (j >>> 32 ^ j)) * 1000003
                ^ (int) (j2 >>> 32 ^ j2)) * 1000003 ^ (list != null ? list.hashCode() : 0)) * 1000003;
        List<String> list2 = this.languagesNullable;
        result = (result ^ (list2 != null ? list2.hashCode() : 0)) * 1000003;
        PendingIntent pendingIntent = this.resolutionIntent;
        result = (result ^ (pendingIntent != null ? pendingIntent.hashCode() : 0)) * 1000003;
        List<Intent> list3 = this.splitFileIntents;
        // The last field is XORed in without a final multiply.
        return result ^ (list3 != null ? list3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int sessionId = this.sessionId;
        int status = this.status;
        int errorCode = this.errorCode;
        long bytesDownloaded = this.bytesDownloaded;
        long totalBytesToDownload = this.totalBytesToDownload;
        // String.valueOf turns a null list or intent into the text "null", so the nullable fields
        // never throw here.
        String valueOf = String.valueOf(this.moduleNamesNullable);
        String valueOf2 = String.valueOf(this.languagesNullable);
        String valueOf3 = String.valueOf(this.resolutionIntent);
        String valueOf4 = String.valueOf(this.splitFileIntents);
        // The initial capacity is the four string lengths plus 251. StringBuilder still grows when
        // the text is longer, so this number only sizes the first allocation.
        StringBuilder sb = new StringBuilder(valueOf.length() + 251 + valueOf2.length() + valueOf3.length() + valueOf4.length());
        sb.append("SplitInstallSessionState{sessionId=");
        sb.append(sessionId);
        sb.append(", status=");
        sb.append(status);
        sb.append(", errorCode=");
        sb.append(errorCode);
        sb.append(", bytesDownloaded=");
        sb.append(bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(totalBytesToDownload);
        sb.append(", moduleNamesNullable=");
        sb.append(valueOf);
        sb.append(", languagesNullable=");
        sb.append(valueOf2);
        sb.append(", resolutionIntent=");
        sb.append(valueOf3);
        sb.append(", splitFileIntents=");
        sb.append(valueOf4);
        sb.append("}");
        return sb.toString();
    }
}
