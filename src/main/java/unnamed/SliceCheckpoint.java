/*
 * Immutable value holding a status code, a nullable path, an offset, a remaining byte count and a
 * chunk number, with equals, hashCode and toString over all five.
 */
package unnamed;

public final class SliceCheckpoint extends AbstractSliceCheckpoint {

    public final int fileExtractionStatus;

    public final String filePath;

    public final long fileOffset;

    public final long remainingBytes;

    public final int previousChunk;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AbstractSliceCheckpoint) {
            SliceCheckpoint that = (SliceCheckpoint) (AbstractSliceCheckpoint) object;
            if (this.fileExtractionStatus == that.fileExtractionStatus) {
                String str = this.filePath;
                // Paths are equal when both are null or equal as strings.
                boolean z2 = str == null ? that.filePath == null : str.equals(that.filePath);
                if (z2 && this.fileOffset == that.fileOffset && this.remainingBytes == that.remainingBytes
                        && this.previousChunk == that.previousChunk) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Stores the five values as given; the path may be null.
     */
    public SliceCheckpoint(int fileExtractionStatus2, String filePath2, long fileOffset2, long remainingBytes2, int previousChunk2) {
        this.fileExtractionStatus = fileExtractionStatus2;
        this.filePath = filePath2;
        this.fileOffset = fileOffset2;
        this.remainingBytes = remainingBytes2;
        this.previousChunk = previousChunk2;
    }

    @Override
    public final int hashCode() {
        // Starts from status ^ 1000003, then each field is xored into the running value, which is
        // multiplied by 1000003 before the next one.
        int i = (this.fileExtractionStatus ^ 1000003) * 1000003;
        String str = this.filePath;
        int hashCode = str == null ? 0 : str.hashCode();
        // Long fields fold their high and low 32 bits together by xor, e.g. 2^32 + 1 folds to 1 ^
        // 1 = 0.
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        return ((((((i ^ hashCode) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        int i = this.fileExtractionStatus;
        String str = this.filePath;
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        int i2 = this.previousChunk;
        // The capacity covers the fixed text plus the path's length, with String.valueOf turning a
        // null path into "null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(i);
        sb.append(", filePath=");
        sb.append(str);
        sb.append(", fileOffset=");
        sb.append(j);
        sb.append(", remainingBytes=");
        sb.append(j2);
        sb.append(", previousChunk=");
        sb.append(i2);
        sb.append("}");
        return sb.toString();
    }
}
