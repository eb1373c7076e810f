package unnamed;

/**
 * A recorded file and the sequence number it is stored under.
 */
public final class FileSequence {
    public final String filePath;
    /**
     * Carried with the path so each file keeps its stored number.
     */
    public final int sequence;

    public FileSequence(String filePath, int sequence) {
        this.filePath = filePath;
        this.sequence = sequence;
    }
}
