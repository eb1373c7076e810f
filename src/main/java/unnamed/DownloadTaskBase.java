package unnamed;

/** What a TaskFactory creates. */
public abstract class DownloadTaskBase {
}
