package unnamed;

/**
 * Receives progress updates as byte counts, plus a completion flag.
 */
public interface ProgressListener {
  /**
   * Callback method, may fetch bytes read, total bytes and a flag-value
   * that is completed
   *
   * @param bytesRead          bytes read till now
   * @param contentLength      total content length
   * @param done               status of current progress
   */
  void onUpdate(long bytesRead, long contentLength, boolean done);
}
